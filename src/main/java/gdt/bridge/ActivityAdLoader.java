/*
 * Loads an ad only for an Activity context, passing the request to GdtAdapterLoader with an
 * ActivityAdPolicy and a fallback callback. The fallback builds a BannerAdTask from this loader,
 * marks the config's slot values through AdSlotHelper, and fills in the config, the loader's
 * function and a cache-validity flag. A valid cache sends the load to a ThreadHelper worker;
 * otherwise the task loads on the current thread. Any other context type is reported as error
 * 80006.
 */
package gdt.bridge;

import android.app.Activity;
import android.content.Context;

import ad.gdt.ActivityAdPolicy;
import ad.gdt.GdtAdapterLoader;

import ad.wrapper.BannerAdTask;
import ad.wrapper.AdSlotHelper;
import ad.wrapper.LoadAdTask;
import ad.wrapper.ThreadHelper;

import slot.AdConfig;
import adapter.AdEventCallback;

public final class ActivityAdLoader
extends AdEventCallback {

    @Override
    public final void loadAd(final Context context, final AdConfig config) {
        // A null context also fails instanceof, so it ends in the 80006 branch rather than the
        // 80001 one.
        if (context instanceof Activity) {
            GdtAdapterLoader.load(
                context,
                config,
                this.function,
                new ActivityAdPolicy(),
                new GdtAdapterLoader.FallbackCallback() {
                    @Override
                    public final void onFallback() {
                        final BannerAdTask bannerTask = new BannerAdTask(
                            ActivityAdLoader.this
                        );
                        final Context ctx = context;
                        // The null checks run inside the callback, so a missing context or config
                        // reaches the 80001 report instead of throwing.
                        if (ctx != null) {
                            final AdConfig cfg = config;
                            if (cfg != null) {
                                AdSlotHelper.updateSlotState(cfg.getSlotValues(), true);
                                bannerTask.config = cfg;
                                bannerTask.function = ActivityAdLoader.this.getFunction();
                                bannerTask.cacheValid = AdSlotHelper.isCacheValid(
                                    ActivityAdLoader.this, cfg
                                );
                                if (bannerTask.cacheValid) {
                                    ThreadHelper.execute(new LoadAdTask(bannerTask, cfg, ctx));
                                } else {
                                    bannerTask.loadAd(
                                        cfg,
                                        ctx
                                    );
                                }
                                // Returning here skips the 80001 report, which runs only when
                                // context or config is null.
                                return;
                            }
                        }
                        ActivityAdLoader.this.reportError(80001, "context is null or adSlotValueSet is null");
                    }
                }
            );
        } else {
            this.reportError(80006, "context type error, context need activity");
        }
    }
}
