package ad.wrapper;

import android.util.SparseArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.bridge.AdBridgeBase;
import config.AdConfig;

/**
 * Counts the loads of each slot (code id). A slot loaded before has its settings with the SDK
 * already, so the GDT loaders may run its load on the ThreadHelper worker; a first load runs
 * inline.
 */
public final class AdSlotHelper {
    public static final Map<String, Integer> loads = new ConcurrentHashMap<>();

    public static void updateSlotState(SparseArray<Object> slotValues, boolean loading) {
        if (slotValues != null && loading) {
            loads.merge(String.valueOf(slotValues.get(mediation.AdConfig.KEY_CODE_ID)), 1, Integer::sum);
        }
    }

    public static boolean isCacheValid(AdBridgeBase loader, AdConfig config) {
        Integer count = config != null ? loads.get(String.valueOf(config.getCodeId())) : null;
        return count != null && count > 1;
    }
}
