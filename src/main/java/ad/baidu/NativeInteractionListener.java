/*
 * Forwards exposure and click events of a feed ad to the FeedAdPresenter's onExposed and onClick.
 * Union click, exposure failure and status change are ignored.
 */
package ad.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class NativeInteractionListener
    implements NativeResponse.AdInteractionListener {

  @Override
  public void onAdUnionClick() {
  }

  public void onADExposureFailed(int errorCode) {
  }

  public void onADExposed() {
    presenter.onExposed();
  }

  public void onADStatusChanged() {
  }

  @Override
  public void onAdClick() {
    presenter.onClick();
  }

  /**
   * Set once in the constructor and dereferenced on every forwarded event, so it must not be null.
   */
  public final FeedAdPresenter presenter;

  public NativeInteractionListener(FeedAdPresenter presenter) {
    this.presenter = presenter;
  }
}
