/*
 * Keeps the presenter's player in step with the ad's download window. The player is paused while
 * the window is shown and resumed when it closes. Permission, function and privacy events are
 * ignored.
 */
package ad.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class DownloadWindowListener implements NativeResponse.AdDownloadWindowListener {

  @Override
  public void adDownloadWindowShow() {
    // Paired with resume in adDownloadWindowClose, so playback continues only once the window is
    // closed.
    presenter.player.pause();
  }

  @Override
  public void adDownloadWindowClose() {
    presenter.player.resume();
  }

  @Override
  public void onADPermissionShow() {
    // 广告权限弹窗出现

  }

  @Override
  public void onADPermissionClose() {

  }

  @Override
  public void onADFunctionClick() {

  }

  @Override
  public void onADPrivacyClick() {

  }

  public final FeedAdPresenter presenter;

  public DownloadWindowListener(FeedAdPresenter presenter) {
    this.presenter = presenter;
  }
}
