/*
 * Runnable that starts a full-video load with the stored slot config, then passes this class's
 * name and the stored context to ThreadHelper.saveCbTest.
 */
package ads;

import android.content.Context;

import config.AdSlotConfig;

public final class AdCallbackTask implements Runnable {
    public final KsFullVideoLoader loader;
    public final AdSlotConfig config;
    public final Context context;

    public AdCallbackTask(KsFullVideoLoader loader, AdSlotConfig config, Context context) {
        this.loader = loader;
        this.config = config;
        this.context = context;
    }

    @Override
    public final void run() {
        this.loader.load(this.config);
        // This line is reached only when load returns without throwing.
        String name = AdCallbackTask.class.getName();
        ad.wrapper.ThreadHelper.saveCbTest(this.context, name);
    }
}
