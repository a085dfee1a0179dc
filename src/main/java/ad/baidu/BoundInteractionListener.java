/*
 * Forwards interaction events for one wrapped ad response. An exposure is passed to the response's
 * reportExposed. A click is sent to the response's callback as a SparseArray holding two keyed
 * values. Union click, exposure failure and status changes do nothing.
 */
package ad.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class BoundInteractionListener implements NativeResponse.AdInteractionListener {

  @Override
  public void onAdUnionClick() {
  }

  public void onADExposureFailed(int errorCode) {
  }

  public void onADExposed() {
    response.reportExposed();
  }

  public void onADStatusChanged() {
  }

  @Override
  public void onAdClick() {
    // Without a callback the click is dropped. Otherwise the callback receives the code 1009 and
    // void.class under two fixed keys.
    if (response.callback != null) {
      SparseArray<Object> params = new SparseArray<>();
      params.put(-99999987, 1009);
      params.put(-99999985, void.class);
      response.callback.apply(params);
    }
  }

  public final BannerAdLoader.AdResponseWrapper response;

  public BoundInteractionListener(BannerAdLoader.AdResponseWrapper response) {
    this.response = response;
  }
}
