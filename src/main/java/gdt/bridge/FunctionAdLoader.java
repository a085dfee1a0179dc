/*
 * Loads an ad for a non-null context through GdtAdapterLoader with a FunctionAdPolicy, and reports
 * error 80001 when the context is null. In the fallback, a FunctionTask is built from the config,
 * the loader's function and the loader itself, and its source's slot values are marked. The task's
 * cacheValid flag then picks the path: a FunctionRunnable on a ThreadHelper worker, or a direct
 * load with the application context.
 */
package gdt.bridge;

import android.content.Context;

import ad.gdt.FunctionAdPolicy;
import ad.gdt.GdtAdapterLoader;

import ad.wrapper.AdSlotHelper;
import ad.wrapper.FunctionRunnable;
import ad.wrapper.FunctionTask;
import ad.wrapper.ThreadHelper;

import slot.AdConfig;
import adapter.AdEventCallback;

public final class FunctionAdLoader
extends AdEventCallback {

    @Override
    public final void loadAd(final Context context, final AdConfig config) {
        if (context != null) {
            GdtAdapterLoader.load(
                context,
                config,
                this.function,
                new FunctionAdPolicy(),
                new GdtAdapterLoader.FallbackCallback() {
                    @Override
                    public final void onFallback() {
                        final FunctionTask functionTask = new FunctionTask(
                            config,
                            FunctionAdLoader.this.getFunction(),
                            FunctionAdLoader.this
                        );
                        AdSlotHelper.updateSlotState(functionTask.source.getSlotValues(), true);
                        final Context applicationContext = context.getApplicationContext();
                        // cacheValid is not assigned in this loader, so the branch depends on
                        // whatever FunctionTask holds after construction.
                        if (functionTask.cacheValid) {
                            ThreadHelper.execute(new FunctionRunnable(functionTask, applicationContext));
                        } else {
                            functionTask.load(applicationContext);
                        }
                    }
                }
            );
        } else {
            this.reportError(80001, "context is null or adSlotValueSet is null");
        }
    }
}
