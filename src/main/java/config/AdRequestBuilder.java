/*
 * Reads ad request values from a slot. Each getter reads one key of params and falls back to a
 * default. The constructor converts the slot with toSparseArray, which accepts only a ValueSet, a
 * Supplier or a SparseArray. A slot that is none of these leaves params null, so every getter here
 * returns its default.
 */
package config;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

/**
 * Reads a slot the host hands over as a Function (that also supplies its values): the load
 * config's keys plus the request-only ones.
 */
public class AdRequestBuilder extends mediation.AdConfig {
    /**
     * The request-only keys read by the getters below, beside those of the load config.
     */
    public static final int KEY_USER_ID = 8620;
    public static final int KEY_EXTRA_PARAMS = 8621;
    public static final int KEY_CUSTOM_DATA = 8622;
    public static final int KEY_SCENARIO_ID = 8623;
    public static final int KEY_ORIENTATION = 8624;
    public static final int KEY_IMAGE_WIDTH = 8625;
    public static final int KEY_IMAGE_HEIGHT = 8626;
    public static final int KEY_EXPRESS_HEIGHT = 8627;
    public static final int KEY_BID_FLOOR = 8628;

    public AdRequestBuilder(Function<SparseArray<Object>, Object> slot, int kind) {
        super(proto.ValueSetConverter.toSparseArray(slot), kind);
    }

    /**
     * With no params, the default is returned. Otherwise the stored value and the default both go
     * to coerceValue along with the wanted class.
     */
    private <T> T value(int key, Class<T> cls, T defaultValue) {
        return params == null ? defaultValue : mediation.ValueHelper.coerceValue(params.get(key), cls, defaultValue);
    }

    public final String getUserId() {
        return value(KEY_USER_ID, String.class, null);
    }

    public final Map<String, String> getExtraParams() {
        // Looked up with the raw Map class, so the key and value types are not checked here.
        return value(KEY_EXTRA_PARAMS, Map.class, null);
    }

    public final String getCustomData() {
        return value(KEY_CUSTOM_DATA, String.class, null);
    }

    public final String getScenarioId() {
        return value(KEY_SCENARIO_ID, String.class, null);
    }

    /**
     * Like the width and height below, this defaults to 0 when params is missing.
     */
    public final int getOrientation() {
        return value(KEY_ORIENTATION, Integer.class, 0);
    }

    public final int getImageWidth() {
        return value(KEY_IMAGE_WIDTH, Integer.class, 0);
    }

    public final int getImageHeight() {
        return value(KEY_IMAGE_HEIGHT, Integer.class, 0);
    }

    public final float getExpressWidth() {
        // Comes from the load config's getWidthDp, not from a key of this class.
        return getWidthDp();
    }

    public final float getExpressHeight() {
        return value(KEY_EXPRESS_HEIGHT, Float.class, 0f);
    }

    /**
     * Read as a Double, with 0 as the default.
     */
    public final double getBidFloor() {
        return value(KEY_BID_FLOOR, Double.class, 0d);
    }
}
