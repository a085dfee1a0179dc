/*
 * Shares one lazily built single-thread executor and a main-looper Handler across the wrapper
 * tasks. submit and execute call init before they use the executor, so it always exists by then;
 * queued tasks run one at a time in submission order.
 */
package ad.wrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadHelper
{
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static volatile ThreadPoolExecutor executor;
	public static final Random random = new Random();

    public static <T> Future<T> submit(Callable<T> task)
    {
		init();
        return executor.submit(task);
    }
	
	public static void execute(Runnable runnable)
    {
		init();
        executor.execute(runnable);
    }

    public static void postToMain(Runnable runnable)
    {
        mainHandler.post(runnable);
    }
	
	/**
	 * Synchronized so that racing first callers build only one executor; with one thread and an
	 * unbounded queue, extra tasks wait instead of being rejected.
	 */
	private static synchronized void init()
	{
		if (executor == null) {
            executor = new ThreadPoolExecutor(
                    1,
                    1,
                    30,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>()
            );
        }
	}
	
    public static void saveCbTest(Context context, String key)
    {
		// A null context writes nothing.
		if (context == null) {
            return;
        }
		
        // stores the value for roughly 5% of calls
        if (random.nextInt(100) < 5) {
            // Write errors are printed, not thrown.
            try {
				context.getSharedPreferences("cb_test", Context.MODE_PRIVATE)
					.edit()
					.putString("gdt", key)
					.apply();
			} catch (Throwable e) {
                e.printStackTrace();
            }
		}
    }
}
