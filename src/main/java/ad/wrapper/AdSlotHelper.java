package ad.wrapper;

import android.util.SparseArray;

import ad.bridge.AdBridgeBase;
import config.AdConfig;

/**
 * Whether the GDT loaders run a load on the ThreadHelper worker (true) or inline (false).
 */
public final class AdSlotHelper {
    public static volatile boolean loadOnWorker;

    public static void updateSlotState(SparseArray<Object> slotValues, boolean allowWorker) {
        loadOnWorker = allowWorker && slotValues != null;
    }

    public static boolean isCacheValid(AdBridgeBase loader, AdConfig config) {
        return loadOnWorker && loader != null && config != null;
    }
}
