/*
 * Gives typed getters over one slot's SparseArray: each getter reads a fixed key through the
 * private read helper, which coerces the stored value with ValueHelper.coerceValue and falls back
 * to a default. Several getters are aliases that return another getter's result, so each key has
 * only one reading path. isValid, hasCallback and hasData all test only that the array is
 * non-null.
 */
package mediation;

import android.util.SparseArray;

import java.util.Map;

/**
 * Reads the slot config the host sends under 8424 with a load (8241). All the adapters' load
 * configs (slot.AdSlot, config.AdConfig, slot.AdConfig, model.RequestParams, config.AdSlotConfig)
 * are this class under their names. A missing value reads as null, 0 or false.
 */
public class AdConfig {
    public static final int KEY_CALLBACK = 8011;
    public static final int KEY_EXTRAS = 8459;
    public static final int KEY_CODE_ID = 8601;
    public static final int KEY_AD_COUNT = 8602;
    public static final int KEY_WIDTH = 8603;
    public static final int KEY_HEIGHT = 8604;
    public static final int KEY_EXPRESS_WIDTH = 8605;
    public static final int KEY_AD_TYPE = 8606;
    public static final int KEY_RENDER_TYPE = 8607;
    public static final int KEY_ORIGIN_TYPE = 8608;
    public static final int KEY_MUTED = 8609;
    public static final int KEY_VOLUME = 8610;
    public static final int KEY_CONTENT_URL = 8611;
    public static final int KEY_TEST_DEVICE_ID = 8612;
    public static final int KEY_NATIVE_AD_OPTIONS = 8613;
    public static final int KEY_REQUEST_PARAMS = 8614;
    public static final int KEY_SESSION_ID = 8615;
    public static final int KEY_APP_SID = 8616;
    public static final int KEY_CACHE_VIDEO_ONLY_WIFI = 8617;
    public static final int KEY_CONFIG_FEED = 8618;

    /**
     * May be null; every getter then returns its default instead of reading.
     */
    public final SparseArray<Object> params;
    /** Which adapter copy built this config; it changes no reading. */
    public final int kind;

    /**
     * The one-argument constructor passes 0 as kind.
     */
    public AdConfig(SparseArray<Object> params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    public AdConfig(SparseArray<Object> params) {
        this(params, 0);
    }

    /**
     * A null params array returns the default without calling ValueHelper, so a config built from
     * null can still be read without dereferencing it.
     */
    private <T> T read(int key, Class<T> cls, T defaultValue) {
        return params == null ? defaultValue : mediation.ValueHelper.coerceValue(params.get(key), cls, defaultValue);
    }

    public final boolean isValid() {
        return params != null;
    }

    /**
     * Same test as isValid; it does not look for a value under 8011.
     */
    public final boolean hasCallback() {
        return params != null;
    }

    public final boolean hasData() {
        return params != null;
    }

    /** The host's callback for this load, as the host gave it (a Function or a Caller). */
    public final Object getCallback() {
        return read(KEY_CALLBACK, Object.class, null);
    }

    /**
     * Returns the same object as getCallback, and neither one wraps it.
     */
    public final Object getListener() {
        return getCallback();
    }

    public final Map<String, Object> getExtras() {
        // The raw Map class is passed, so the key and value types are not checked here.
        return read(KEY_EXTRAS, Map.class, null);
    }

    public final SparseArray<Object> getSlotValues() {
        // Returns the backing array itself, not a copy, so any write to it changes what every
        // getter reads afterwards.
        return params;
    }

    /**
     * getAdUnitId and getSlotId both return this same 8601 value.
     */
    public final String getCodeId() {
        return read(KEY_CODE_ID, String.class, null);
    }

    public final String getAdUnitId() {
        return getCodeId();
    }

    public final String getSlotId() {
        return getCodeId();
    }

    /**
     * A missing count reads as 0, not 1.
     */
    public final int getAdCount() {
        return read(KEY_AD_COUNT, Integer.class, 0);
    }

    /**
     * The Integer width under 8603, also returned by getAdWidth and getWidthPx; it is a separate
     * key from the float dp width under 8605.
     */
    public final int getWidth() {
        return read(KEY_WIDTH, Integer.class, 0);
    }

    public final int getAdWidth() {
        return getWidth();
    }

    public final int getWidthPx() {
        return getWidth();
    }

    public final int getHeight() {
        return read(KEY_HEIGHT, Integer.class, 0);
    }

    public final int getAdHeight() {
        return getHeight();
    }

    /** The express (template) width in dp. */
    public final float getWidthDp() {
        // Read as Float, unlike the Integer width and height, with 0f when missing.
        return read(KEY_EXPRESS_WIDTH, Float.class, 0f);
    }

    public final int getAdType() {
        return read(KEY_AD_TYPE, Integer.class, 0);
    }

    public final int getRenderType() {
        return read(KEY_RENDER_TYPE, Integer.class, 0);
    }

    public final int getOriginType() {
        return read(KEY_ORIGIN_TYPE, Integer.class, 0);
    }

    /**
     * A missing value reads as false, so an ad is unmuted unless the host sets 8609.
     */
    public final boolean isMuted() {
        return read(KEY_MUTED, Boolean.class, false);
    }

    /**
     * A missing volume reads as 0f, the same as a stored zero, so the two cannot be told apart.
     */
    public final float getVolume() {
        return read(KEY_VOLUME, Float.class, 0f);
    }

    public final String getContentUrl() {
        return read(KEY_CONTENT_URL, String.class, null);
    }

    public final String getTestDeviceId() {
        return read(KEY_TEST_DEVICE_ID, String.class, null);
    }

    public final Object getNativeAdOptions() {
        return read(KEY_NATIVE_AD_OPTIONS, Object.class, null);
    }

    public final Object getRequestParams() {
        return read(KEY_REQUEST_PARAMS, Object.class, null);
    }

    public final String getSessionId() {
        return read(KEY_SESSION_ID, String.class, null);
    }

    /**
     * Returns the 8615 session id, the same value getSessionId gives.
     */
    public final String getSessionInfo() {
        return getSessionId();
    }

    public final String getAppSid() {
        return read(KEY_APP_SID, String.class, null);
    }

    public final boolean isCacheVideoOnlyWifi() {
        return read(KEY_CACHE_VIDEO_ONLY_WIFI, Boolean.class, false);
    }

    public final boolean isConfigFeed() {
        return read(KEY_CONFIG_FEED, Boolean.class, false);
    }
}
