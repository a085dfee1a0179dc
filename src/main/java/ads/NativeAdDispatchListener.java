/*
 * Picks the first non-null native ad from the SDK's list, wraps it in a NativeAdHolder and passes
 * it to the controller's handler as loaded. A null or empty list, or an SDK error, goes to the
 * handler's notifyError.
 */
package ads;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class NativeAdDispatchListener implements KsLoadManager.NativeAdListener {
    public final AdLoadController owner;

    @Override
    public final void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
        AdLoadController controller = this.owner;
        if (list != null && !list.isEmpty()) {
            // only the first non-null ad is used
            for (KsNativeAd ad : list) {
                if (ad != null) {
                    controller.handler.notifyAdLoaded(controller.new NativeAdHolder(ad, controller.config, controller.callback), controller.callback);
                    break;
                }
            }
            // A list holding only null entries returns here without any call to the handler.
            return;
        }
        controller.handler.notifyError(80001, "load成功，list为空");
    }

    @Override
    public final void onError(int code, String message) {
        this.owner.handler.notifyError(code, message);
    }

    public NativeAdDispatchListener(AdLoadController owner) {
        this.owner = owner;
    }
}
