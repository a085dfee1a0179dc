/*
 * Runnable that asks the draw loader to load a slot config with the application context, then
 * reports its own class name through ThreadHelper.saveCbTest.
 */
package ads;

import android.content.Context;

import config.AdSlotConfig;

/**
 * 广告平台加载任务
 */
public final class AdInitTask implements Runnable {
    public final KsDrawLoader loader;
    public final Context context;
    public final AdSlotConfig config;

    public AdInitTask(KsDrawLoader loader, Context context, AdSlotConfig config) {
        this.loader = loader;
        this.context = context;
        this.config = config;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // The loader gets the application context rather than the stored context, which may be an
        // Activity.
        Context applicationContext = context.getApplicationContext();
        this.loader.load(applicationContext, this.config);
        String name = AdInitTask.class.getName();
        ad.wrapper.ThreadHelper.saveCbTest(context.getApplicationContext(), name);
    }
}
