/*
 * Runs a WeakContextTask's native load with the held context and config, then passes that context
 * and this class's name to ThreadHelper.saveCbTest.
 */
package ad.wrapper;

import android.content.Context;

import config.AdConfig;

public final class WeakContextRunnable implements Runnable {
    public final WeakContextTask task;
    public final Context context;
    public final AdConfig config;

    public WeakContextRunnable(WeakContextTask task, Context context, AdConfig config) {
        this.task = task;
        this.context = context;
        this.config = config;
    }

    @Override
    public void run() {
        task.load(context, config);
        ThreadHelper.saveCbTest(context, WeakContextRunnable.class.getName());
    }
}
