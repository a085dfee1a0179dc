/*
 * Wraps an ad load as a Runnable. run() asks the AdLoadController to load with the application
 * context and the slot config, then passes that same application context and this class name to
 * ThreadHelper.saveCbTest.
 */
package ads;

import android.content.Context;

import config.AdSlotConfig;

public final class AdInitRunnable implements Runnable {
    public final AdLoadController loader;
    public final Context context;
    public final AdSlotConfig config;

    @Override
    public final void run() {
        this.loader.loadAd(this.context.getApplicationContext(), this.config);
        ad.wrapper.ThreadHelper.saveCbTest(this.context.getApplicationContext(), AdInitRunnable.class.getName());
    }

    public AdInitRunnable(AdLoadController loader, Context context, AdSlotConfig config) {
        this.loader = loader;
        this.context = context;
        this.config = config;
    }
}
