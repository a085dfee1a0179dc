/*
 * Decides whether an ad load is handed to a caller-supplied callback or to the fallback. The
 * callback path is taken only when the config extras mark a plugin load and a callback exists; the
 * extras also switch adapter logging on or off. A SparseArray of load parameters is then passed to
 * the callback. In every case where the callback was not applied, the fallback runs exactly once.
 */
package ad.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.blankj.utilcode.util.GdtAdapterLogger;

import mediation.AdConfig;

import java.util.function.Function;

public final class GdtAdapterLoader {
    public static void load(Context context, AdConfig config, Function callback, AdDataSource dataSource, FallbackCallback fallbackCallback) {

        boolean isPluginLoad = false;
        boolean isCanCallback;
        // With null extras the comparison is against an empty string, so the plugin path stays
        // off. A present "load_type" value must be a String, or the cast throws.
        if (TextUtils.equals(config.getExtras() != null ? (String) config.getExtras().get("load_type") : "", "load_plugin_gdt_adapter_v2") && callback != null) {
            isPluginLoad = true;
        }
        Object isPrintLog = config.getExtras() != null ? config.getExtras().get("load_can_log") : Boolean.FALSE;

        // A missing key or any non-Boolean value leaves logging disabled.
        GdtAdapterLogger.enabled = isPrintLog instanceof Boolean && (Boolean) isPrintLog;

        if (isPluginLoad) {

            isCanCallback = false;
            // A null context skips the callback and leaves isCanCallback false, so the fallback
            // still runs.
            if (context != null && callback != null) {

                SparseArray<Object> map = new SparseArray<>();

                map.put(-99999987, 20000);
                map.put(-99999985, null);

                // Unwraps the data source if it carries an inner value
                map.put(10010, dataSource instanceof AdDataImpl ? ((AdDataImpl) dataSource).delegate : dataSource);

                map.put(10011, "gdt");
                map.put(10000, context);

                callback.apply(map);
                // This is set only after apply returns. If apply throws, the exception propagates
                // and the fallback is not reached.
                isCanCallback = true;
            }
        } else {

            isCanCallback = false;
        }

        // For example, a non-plugin load or a plugin load with a null context reaches onFallback.
        if (!isPluginLoad || !isCanCallback) {
            fallbackCallback.onFallback();
        }
    }

    public interface FallbackCallback {
        void onFallback();
    }
}
