/*
 * Loads a full-screen video ad through the GDT UnifiedInterstitialAD for one host load request. A
 * missing context or config is reported as error 80001 and nothing is built; otherwise a holder is
 * created first and the ad starts loading.
 */
package gdt.bridge;

import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import ad.wrapper.InterstitialAdHolder;

import slot.AdConfig;
import adapter.AdEventCallback;

/**
 * Full-screen video loader (20003).
 */
public final class FullScreenVideoLoader
extends AdEventCallback {

    @Override
    public final void loadAd(final Context context, final AdConfig config) {
        if (context == null || config == null) {
            this.reportError(80001, "context is null or adSlotValueSet is null");
        } else {
            final InterstitialAdHolder holder = new InterstitialAdHolder(this, this.getFunction());
            // The holder goes into the ad's constructor as its listener and also keeps the ad
            // object, so it has to exist before the ad is built.
            holder.interstitialAd = new UnifiedInterstitialAD(context, config.getCodeId(), holder);
            holder.interstitialAd.loadFullScreenAD();
        }
    }
}
