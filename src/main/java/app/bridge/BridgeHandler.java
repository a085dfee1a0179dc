/*
 * Base for the bridge's SDK-initialization entry point. Code 8240 builds an InitConfig from the
 * host's map and announces this handler through the config's callback. Then, under a lock on
 * AdmobInitializer.class, it initializes the SDK until the initialized flag is set, passing the
 * app id when the config is valid. It reports either message 8122 or a failure. Codes 8101, 8104
 * and 8105 answer version strings and an init parameter. Every instance must be an
 * AdmobInitializer, since the 8240 path casts this to it.
 */
package app.bridge;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import admob.adapter.AdmobInitializer;
import config.InitConfig;
import config.InitResult;

import java.util.function.Function;

import protocol.AbstractBridge;
import protocol.SparseArrays;
import util.ValueUtils;

/**
 * The Base bridge handler for Pangle
 */

//non-final
public abstract class BridgeHandler extends AbstractBridge implements Bridge {
    public InitConfig initConfig;

    @Override
    public final <T extends Object> T applyFunction(int code, SparseArray<Object> input, Class<T> returnType) {
        // After setup, 8240 is not matched in the switch, so it returns the default value for
        // returnType.
        if (code == 8240) {
            // The context comes from key 8009 and the raw config from key 8424; missing entries
            // become null.
            Context context = ValueUtils.cast(input.get(8009), Context.class, null);
            SparseArray<Object> pangleInitConfig = SparseArrays.toSparseArray(ValueUtils.cast(
                    input.get(8424), Object.class, null));
            // initConfig is replaced on every 8240 call.
            this.initConfig = new InitConfig(pangleInitConfig);
            // The handler is announced with request 8266, with itself under key 8021, before any
            // SDK work starts.
            final Function callback = initConfig.getCallback();
            if (callback != null) {
                SparseArray<Object> obj = new SparseArray<>();
                mediation.CallArgs.putCall(8266, obj, -99999987, -99999985, Void.class);
                obj.put(8021, this);
                callback.apply(obj);
            }

            final InitConfig config = this.initConfig;
            final AdmobInitializer initializer = (AdmobInitializer) this;
            // the SDK is initialized once for all instances
            synchronized (AdmobInitializer.class) {
                if (!initializer.initialized) {
                    // An invalid config still calls initSdk, but with a null app id.
                    if (initializer.initSdk(context, config.isValid()
                            ? ValueUtils.cast(config.params.get(InitConfig.KEY_APP_ID), String.class, null) : null)) {
                        initializer.initialized = true;
                    } else {
                        // A failed attempt leaves initialized false, so the next 8240 call runs
                        // initSdk again.
                        initializer.reportInitFailure("admob init fail");
                    }
                }
                // Message 8122 is also sent when the SDK was already initialized, so every 8240
                // call after a success triggers one.
                if (initializer.initialized) {
                    // initializer is this, so readyCallback comes from the InitConfig just
                    // assigned above.
                    final Function readyCallback = initializer.initConfig.getCallback();
                    if (readyCallback != null) {
                        SparseArray<Object> obj = new SparseArray<>();
                        obj.put(-99999987, 8122);
                        obj.put(-99999985, Void.class);
                        obj.put(8021, initializer);
                        readyCallback.apply(obj);
                    }
                }
            }
        }

        switch (code) {

            case 8101: {
                // The cast is unchecked, so this string is returned whatever returnType asks for.
                return (T) "17.2.0.73";
            }

            case 8104: {
                try {
                    return (T) "17.2.0";
                } catch (Exception ignored) {
                }
                return null;
            }

            case 8105: {
                // A null params map yields an empty string, while a map without a String at
                // KEY_INIT_PARAM yields null. initConfig must already be set by an 8240 call.
                final String id = initConfig.params != null ?
                        ValueUtils.cast(initConfig.params.get(InitConfig.KEY_INIT_PARAM), String.class, null) : "";
                return (T) id;
            }

            default:
                break;
        }

        return ValueUtils.defaultValue(returnType);
    }

    /**
     * Builds message 8123 holding an InitResult with the fixed code 80000. The same global-error
     * map is attached under both keys -999902 and -99999979.
     */
    public final void reportInitFailure(String errorMessage) {
        final Function callback = initConfig.getCallback();
        if (callback != null) {
            // global error
            SparseArray<Object> globalError = new SparseArray<>();
            globalError.put(-999903, false);
            globalError.put(-999900, 80000);
            globalError.put(-999901, "admob init fail");
            // error
            SparseArray<Object> error = new SparseArray<>();
            error.put(-99999987, 8123);
            error.put(-99999985, Void.class);
            error.put(8022, new InitResult(false,
                    80000, "admob init fail", SparseArrays.EMPTY));
            error.put(-999902, globalError);
            error.put(-99999979, globalError);
            callback.apply(error);
        }
    }

    /**
     * Sends message 8270 with index tied to key 8557, and started and ended under keys 8555 and
     * 8556. initConfig must already be set.
     */
    public final void reportRange(int index, long started, long ended) {
        final Function callback = initConfig.getCallback();
        if (callback != null) {
            SparseArray<Object> obj = new SparseArray<>();
            mediation.CallValueArgs.putCallWithValue(8270, obj, -99999987, -99999985, Void.class, index, 8557);
            obj.put(8555, started);
            obj.put(8556, ended);
            callback.apply(obj);
        }
    }

    @Override
    public final <T> T call(int code, ValueSet values, Class<T> returnType) {
        return applyFunction(code, SparseArrays.toSparseArray(values), returnType);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final SparseArray get() {
        // Unlike BridgeAdapter.get, this always returns null.
        return null;
    }

}
