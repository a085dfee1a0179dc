/*
 * Runs a FunctionTask's reward video load with the held context, then passes that context and this
 * class's name to ThreadHelper.saveCbTest.
 */
package ad.wrapper;

import android.content.Context;

public final class FunctionRunnable implements Runnable {
    public final FunctionTask task;
    public final Context context;

    public FunctionRunnable(FunctionTask task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        task.load(context);
        ThreadHelper.saveCbTest(context, FunctionRunnable.class.getName());
    }
}
