/*
 * Starts a banner load with the captured config and context. Once loadAd returns, it passes the
 * context and this class's name to ThreadHelper.saveCbTest.
 */
package ad.wrapper;

import android.content.Context;

import config.AdConfig;

public final class LoadAdTask implements Runnable {
    public final AdConfig config;
    public final Context context;
    public final BannerAdTask loader;

    @Override // java.lang.Runnable
    public final void run() {
        this.loader.loadAd(this.config, this.context);
        ThreadHelper.saveCbTest(this.context, LoadAdTask.class.getName());
    }

    public LoadAdTask(BannerAdTask task, AdConfig adConfig, Context context) {
        this.loader = task;
        this.config = adConfig;
        this.context = context;
    }
}
