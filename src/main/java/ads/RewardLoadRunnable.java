/*
 * Wraps a RewardAdLoader load as a Runnable. run() loads using only the slot config; the stored
 * context is used only to get the application context passed to ThreadHelper.saveCbTest, along
 * with this class name.
 */
package ads;

import android.content.Context;

import config.AdSlotConfig;

public final class RewardLoadRunnable implements Runnable {
    public final RewardAdLoader loader;
    public final AdSlotConfig config;
    public final Context context;

    @Override
    public final void run() {
        this.loader.loadAd(this.config);
        ad.wrapper.ThreadHelper.saveCbTest(this.context.getApplicationContext(), RewardLoadRunnable.class.getName());
    }

    public RewardLoadRunnable(RewardAdLoader loader, AdSlotConfig config, Context context) {
        this.loader = loader;
        this.config = config;
        this.context = context;
    }
}
