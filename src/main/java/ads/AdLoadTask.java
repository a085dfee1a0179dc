/*
 * Runnable that loads a splash ad slot through the stored loader, then hands this class's name and
 * the application context to ThreadHelper.saveCbTest.
 */
package ads;

import android.content.Context;

import config.AdSlotConfig;

public final class AdLoadTask implements Runnable {
    public final KsSplashLoader loader;
    public final AdSlotConfig config;
    public final Context context;

    public AdLoadTask(KsSplashLoader loader, AdSlotConfig config, Context context) {
        this.loader = loader;
        this.config = config;
        this.context = context;
    }

    @Override
    public final void run() {
        this.loader.load(this.config);
        String name = AdLoadTask.class.getName();
        // This line is reached only when load returns without throwing.
        ad.wrapper.ThreadHelper.saveCbTest(this.context.getApplicationContext(), name);
    }
}
