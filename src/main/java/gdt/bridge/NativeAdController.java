package gdt.bridge;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import ad.wrapper.InterstitialAdHolder;

import slot.AdConfig;
import adapter.AdEventCallback;

/**
 * Full-screen video loader (20003). The SDK needs an Activity context.
 */
public final class NativeAdController
extends AdEventCallback {

    @Override
    public final void loadAd(final Context context, final AdConfig config) {
        if (context == null || config == null) {
            this.reportError(80001, "context is null or adSlotValueSet is null");
        } else if (context instanceof Activity) {
            final InterstitialAdHolder holder = new InterstitialAdHolder(this, this.getFunction());
            holder.interstitialAd = new UnifiedInterstitialAD((Activity) context, config.getCodeId(), holder);
            holder.interstitialAd.loadFullScreenAD();
        } else {
            this.reportError(80006, "context type error, context need activity");
        }
    }
}
