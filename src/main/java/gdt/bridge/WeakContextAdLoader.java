/*
 * Loads an ad for a non-null context through GdtAdapterLoader with a WeakContextAdPolicy; a null
 * context is ignored without any report. The fallback builds a WeakContextTask, marks the config's
 * slot values, gives the task a weak reference to the application context, and sets its cache flag
 * from AdSlotHelper. A valid cache queues a WeakContextRunnable on a ThreadHelper worker;
 * otherwise the task loads at once.
 */
package gdt.bridge;

import android.content.Context;

import java.lang.ref.WeakReference;

import ad.gdt.GdtAdapterLoader;
import ad.gdt.WeakContextAdPolicy;

import ad.wrapper.AdSlotHelper;
import ad.wrapper.ThreadHelper;
import ad.wrapper.WeakContextRunnable;
import ad.wrapper.WeakContextTask;

import slot.AdConfig;
import adapter.AdEventCallback;

public final class WeakContextAdLoader
extends AdEventCallback {

    @Override
    public final void loadAd(final Context context, final AdConfig config) {
        if (context != null) {
            GdtAdapterLoader.load(
                context,
                config,
                this.function,
                new WeakContextAdPolicy(),
                new GdtAdapterLoader.FallbackCallback() {
                    @Override
                    public final void onFallback() {
                        final WeakContextTask weakContextTask = new WeakContextTask(
                            WeakContextAdLoader.this
                        );
                        final AdConfig cfg = config;
                        AdSlotHelper.updateSlotState(cfg.getSlotValues(), true);
                        final Context ctx = context;
                        // Only a WeakReference is stored on the task, though the direct and queued
                        // paths still receive the strong ctx as an argument.
                        weakContextTask.contextRef = new WeakReference<>(ctx.getApplicationContext());
                        weakContextTask.cacheValid = AdSlotHelper.isCacheValid(
                            WeakContextAdLoader.this, cfg
                        );
                        if (weakContextTask.cacheValid) {
                            ThreadHelper.execute(new WeakContextRunnable(weakContextTask, ctx, cfg));
                        } else {
                            weakContextTask.load(ctx, cfg);
                        }
                    }
                }
            );
        }
    }
}
