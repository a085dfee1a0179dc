/*
 * Wraps a KsFeedLoader load as a Runnable. run() passes the application context, slot config and
 * callback to loadAd, then calls ThreadHelper.saveCbTest with this class name; the load's outcome
 * reaches the callback through the SDK listeners, not through run().
 */
package ads;

import android.content.Context;

import callback.AdLoadCallback;
import config.AdSlotConfig;

public final class AdLoadRunnable implements Runnable {
    public final KsFeedLoader adLoader;
    public final Context context;
    public final AdSlotConfig config;
    public final AdLoadCallback callback;

    @Override
    public final void run() {
        this.adLoader.loadAd(this.context.getApplicationContext(), this.config, this.callback);
        ad.wrapper.ThreadHelper.saveCbTest(this.context.getApplicationContext(), AdLoadRunnable.class.getName());
    }

    public AdLoadRunnable(Context context, KsFeedLoader adLoader, AdLoadCallback callback, AdSlotConfig config) {
        this.adLoader = adLoader;
        this.context = context;
        this.config = config;
        this.callback = callback;
    }
}
