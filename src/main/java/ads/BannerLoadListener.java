/*
 * Turns the SDK's banner load result into a BannerAdHolder and passes it to the controller's
 * handler, or reports an error through that same handler.
 */
package ads;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;

public final class BannerLoadListener implements KsLoadManager.BannerAdListener {
    public final AdLoadController owner;

    public BannerLoadListener(AdLoadController owner) {
        this.owner = owner;
    }

    @Override
    public final void onBannerAdLoad(@Nullable KsBannerAd ad) {
        AdLoadController controller = this.owner;
        // The SDK reports success but gives no ad; this is still reported as error 80001.
        if (ad == null) {
            controller.handler.notifyError(80001, "load成功，返回为空");
        } else {
            AdLoadController.BannerAdHolder wrapper = controller.new BannerAdHolder(ad, controller.config, controller.callback);
            controller.handler.notifyAdLoaded(wrapper, controller.callback);
        }

    }

    @Override
    public final void onError(int code, String message) {
        // SDK error codes and messages pass through unchanged.
        this.owner.handler.notifyError(code, message);
    }
}
