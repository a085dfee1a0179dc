/*
 * Runnable that releases a holder's native ad data and then its controller's unified ad, each only
 * when it is non-null.
 */
package ads.nativead;

import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

public final class NativeAdDestroyer implements Runnable {

    public final NativeAdController.NativeAdHolder holder;

    public NativeAdDestroyer(NativeAdController.NativeAdHolder nativeAdHolder) {
        this.holder = nativeAdHolder;
    }

    @Override
    public final void run() {
        NativeAdController.NativeAdHolder nativeAdHolder = this.holder;
        WindNativeAdData windNativeAdData = nativeAdHolder.adData;
        if (windNativeAdData != null) {
            windNativeAdData.destroy();
        }
        // The unified ad is reached through the holder's controller, so it is still destroyed when
        // the holder has no ad data.
        WindNativeUnifiedAd windNativeUnifiedAd = nativeAdHolder.controller.unifiedAd;
        if (windNativeUnifiedAd != null) {
            windNativeUnifiedAd.destroy();
        }
    }
}
