package ad.bridge;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import util.AdValues;

/**
 * One loaded ad (GDT or Baidu) as the host sees it. Answers show (8113 with the activity), bind
 * (8159 with container 8067), ready status (8121) and destroy (8109); show, bind and destroy run on
 * the main thread.
 */
public abstract class LoadedAdBridge extends AdBridgeBase {
    protected LoadedAdBridge() {
    }

    /** Registers this ad with its per-ad callback at once (8128). */
    protected LoadedAdBridge(AdBridgeBase loader, Function callback) {
        super(loader, callback);
    }

    @Override
    public Object fallback(int code, SparseArray params, Class returnType) {
        if (code == 8113 || code == 8159) {
            final Activity activity = AdValues.castOrDefault(params.get(20033), Activity.class, null);
            final ViewGroup container = AdValues.castOrDefault(params.get(8067), ViewGroup.class, null);
            if (code == 8113) {
                ThreadHelper.postToMain(() -> show(activity));
            } else {
                ThreadHelper.postToMain(() -> bind(activity, container));
            }
        } else if (code == 8121) {
            return readyStatus();
        } else if (code == 8109) {
            ThreadHelper.postToMain(this::destroy);
        }
        return AdValues.defaultValue(returnType);
    }

    /** Shows a full-screen ad; views the host places itself (6081, 8159) need nothing here. */
    public void show(Activity activity) {
    }

    /** Binds a feed or native ad into the host's container. */
    public void bind(Activity activity, ViewGroup container) {
    }

    /** 2 = ready, 4 = not ready. */
    public abstract int readyStatus();

    public abstract void destroy();
}
