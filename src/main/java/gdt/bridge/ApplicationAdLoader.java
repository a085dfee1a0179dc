/*
 * Loads an ad for any non-null context through GdtAdapterLoader with an ApplicationAdPolicy; a
 * null context is dropped without any report. Its fallback builds an ApplicationAdTask, marks the
 * config's slot values and sets the task's cache flag from AdSlotHelper. A valid cache queues an
 * ApplicationAdRunnable through ThreadHelper; otherwise the task loads at once.
 */
package gdt.bridge;

import android.content.Context;

import ad.gdt.ApplicationAdPolicy;
import ad.gdt.GdtAdapterLoader;

import ad.wrapper.AdSlotHelper;
import ad.wrapper.ApplicationAdRunnable;
import ad.wrapper.ApplicationAdTask;
import ad.wrapper.ThreadHelper;

import slot.AdConfig;
import adapter.AdEventCallback;

public final class ApplicationAdLoader
extends AdEventCallback {

    @Override
    public final void loadAd(final Context context, final AdConfig config) {
        if (context != null) {
            GdtAdapterLoader.load(
                context,
                config,
                this.function,
                new ApplicationAdPolicy(),
                new GdtAdapterLoader.FallbackCallback() {
                    @Override
                    public final void onFallback() {
                        final ApplicationAdTask applicationAdWorker = new ApplicationAdTask(
                            ApplicationAdLoader.this
                        );
                        final AdConfig cfg = config;
                        // Slot state is updated before the cache check, so isCacheValid runs after
                        // the slot values have been marked.
                        AdSlotHelper.updateSlotState(cfg.getSlotValues(), true);
                        applicationAdWorker.cacheValid = AdSlotHelper.isCacheValid(
                            ApplicationAdLoader.this, cfg
                        );
                        final Context ctx = context;
                        if (applicationAdWorker.cacheValid) {
                            ThreadHelper.execute(new ApplicationAdRunnable(ctx, applicationAdWorker, cfg));
                        } else {
                            // The direct path gives the task ctx.getApplicationContext(), while
                            // the queued runnable receives the original context.
                            applicationAdWorker.load(ctx.getApplicationContext(), cfg);
                        }
                    }
                }
            );
        }
    }
}
