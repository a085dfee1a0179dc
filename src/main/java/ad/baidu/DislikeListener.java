/*
 * Sends a dislike choice for one wrapped ad response to that response's callback, as a SparseArray
 * holding code 1014 and Void.class under two fixed keys. The reason text itself is not passed on,
 * and the window show and close events do nothing.
 */
package ad.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class DislikeListener implements NativeResponse.AdDislikeListener {

  public final BannerAdLoader.AdResponseWrapper response;

  public DislikeListener(BannerAdLoader.AdResponseWrapper response) {
    this.response = response;
  }

  @Override
  public void onDislikeWindowShow() {
  }

  @Override
  public void onDislikeItemClick(String reason) {
    // With no callback set, the dislike is not reported anywhere.
    if (response.callback != null) {
      SparseArray<Object> params = new SparseArray<>();
      params.put(-99999987, 1014);
      params.put(-99999985, Void.class);
      response.callback.apply(params);
    }
  }

  @Override
  public void onDislikeWindowClose() {
  }
}
