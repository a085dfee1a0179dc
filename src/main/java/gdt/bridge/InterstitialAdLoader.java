/*
 * Starts an interstitial load for one host request, after the slot state has been updated through
 * AdSlotHelper. A missing context or config is reported as error 80001. Otherwise the manager is
 * built with the slot's code id, and AdSlotHelper.isCacheValid picks one of two ways to run its
 * init.
 */
package gdt.bridge;

import android.content.Context;

import ad.wrapper.AdSlotHelper;
import ad.wrapper.InterstitialAdManager;
import ad.wrapper.SdkInitTask;
import ad.wrapper.ThreadHelper;

import slot.AdConfig;
import adapter.AdEventCallback;

/**
 * Interstitial (popup) loader (20004).
 */
public final class InterstitialAdLoader
extends AdEventCallback {

    @Override
    public final void loadAd(final Context context, final AdConfig config) {
        if (context == null || config == null) {
            this.reportError(80001, "context is null or adSlotValueSet is null");
        } else {
            final InterstitialAdManager manager = new InterstitialAdManager(
                this, this.getFunction(), config.getCodeId()
            );
            // This update runs on every load, before the cache check, and is given the config's
            // own backing array rather than a copy.
            AdSlotHelper.updateSlotState(config.getSlotValues(), true);
            // When the check passes, the init is handed to ThreadHelper.execute inside an
            // SdkInitTask; otherwise manager.init runs directly on the calling thread.
            if (AdSlotHelper.isCacheValid(this, config)) {
                ThreadHelper.execute(new SdkInitTask(manager, context));
            } else {
                manager.init(context);
            }
        }
    }
}
