/*
 * Relays playback events of a portrait feed video to the matching FeedAdPresenter methods, so
 * pause, resume, completion, rendering start and errors each reach the presenter. The pause-button
 * click does nothing.
 */
package ad.baidu;

import com.baidu.mobads.sdk.api.IFeedPortraitListener;

public final class PortraitFeedListener implements IFeedPortraitListener {

  @Override
  public void playError() {
    // The callback carries no error details, so a fixed code 80004 and a placeholder message are
    // sent instead.
    presenter.onVideoError(80004, "error is null");
  }

  @Override
  public void playPause() {
    presenter.onVideoPause();
  }

  @Override
  public void playCompletion() {
    presenter.onVideoCompletion();
  }

  @Override
  public void playRenderingStart() {
    presenter.onVideoRenderingStart();
  }

  @Override
  public void playResume() {
    presenter.onVideoResume();
  }

  @Override
  public void pauseBtnClick() {
  }

  public final FeedAdPresenter presenter;

  public PortraitFeedListener(FeedAdPresenter presenter) {
    this.presenter = presenter;
  }
}
