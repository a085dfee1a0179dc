/*
 * Packages one ApplicationAdTask load as a Runnable so it can be posted. After the load call
 * returns, it passes the context and this class's name to ThreadHelper.saveCbTest.
 */
package ad.wrapper;

import android.content.Context;

import config.AdConfig;

public final class ApplicationAdRunnable implements Runnable {
    public final Context context;
    public final ApplicationAdTask task;
    public final AdConfig config;

    public ApplicationAdRunnable(Context context, ApplicationAdTask task, AdConfig config) {
        this.context = context;
        this.task = task;
        this.config = config;
    }

    @Override
    public void run() {
        task.load(context, config);
        ThreadHelper.saveCbTest(context, ApplicationAdRunnable.class.getName());
    }
}
