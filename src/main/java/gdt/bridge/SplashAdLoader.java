/*
 * Fetches a GDT splash ad for one host load request. A missing context or config is reported as
 * error 80001 and returns early; otherwise a holder is built as the ad's listener, given the ad
 * object, and the fetch starts.
 */
package gdt.bridge;

import android.content.Context;

import com.qq.e.ads.splash.SplashAD;

import ad.wrapper.SplashAdHolder;

import slot.AdConfig;
import adapter.AdEventCallback;

/**
 * Splash loader (20007): fetches the ad only; the host's show (8113) puts it on screen.
 */
public final class SplashAdLoader
extends AdEventCallback {

    @Override
    public final void loadAd(final Context context, final AdConfig config) {
        if (context == null || config == null) {
            this.reportError(80001, "context is null or adSlotValueSet is null");
            return;
        }
        final SplashAdHolder holder = new SplashAdHolder(this, this.getFunction());
        final SplashAD splashAD = new SplashAD(context, config.getCodeId(), holder);
        // The holder gets the ad before fetchAdOnly is called, so the reference is already in
        // place for any listener callback the fetch produces.
        holder.splashAd = splashAD;
        splashAD.fetchAdOnly();
    }
}
