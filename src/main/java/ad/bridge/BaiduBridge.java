/*
 * Connects Baidu SDK initialization to the same numbered-SparseArray message protocol. Calls enter
 * through call, which converts the ValueSet for applyFunction. For code 8240, it builds InitParams
 * from key 8424, stores them in state and announces this bridge. It then runs initSdk under a lock
 * on InitComponent.class unless the component is already initialized, and sends a ready message.
 * Every code then reaches the subclass's dispatchOther, and the report methods read the callback
 * from state, so they need an earlier 8240 call.
 */
package ad.bridge;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;
import java.util.function.Function;

import ad.baidu.InitComponent;
import core.ComponentProvider;
import core.ValueConverter;
import init.InitParams;
import init.InitResult;
import util.AdValues;

public abstract class BaiduBridge extends ComponentProvider implements Bridge {
    /**
     * Set by code 8240 and read by both report methods; null until then.
     */
    public InitParams state;

    /**
     * get and values are fixed to null and final, so this bridge exposes no values of its own.
     */
    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final <T> T call(int type, ValueSet values, Class<T> returnType) {
        return (T) applyFunction(type, ValueConverter.toSparseArray(values), returnType);
    }

    @Override
    public final <T> T applyFunction(int code, SparseArray<Object> params, Class<T> returnType) {
        if (code == 8240) {
            Context context = AdValues.castOrDefault(params.get(8009), Context.class, null);
            InitParams initParams = new InitParams(ValueConverter.toSparseArray(AdValues.castOrDefault(params.get(8424), Object.class, null)));
            this.state = initParams;
            Function<SparseArray<Object>, Object> callback = initParams.getCallback();
            if (callback != null) {
                SparseArray<Object> array = new SparseArray<>();
                // Message 8266 hands this bridge to the callback under key 8021 before the SDK is
                // initialized.
                array.put(-99999987, 8266);
                array.put(-99999985, Void.class);
                array.put(8021, this);
                callback.apply(array);
            }
            InitParams current = this.state;
            // Every concrete subclass must be an InitComponent, or this cast throws
            // ClassCastException.
            InitComponent component = (InitComponent) this;
            // The lock is on the class object, so initialization across all instances runs one at
            // a time.
            synchronized (InitComponent.class) {
                // when initialization fails, the ready callback is not sent
                boolean ready = true;
                if (!component.initialized) {
                    // The SDK arguments are a String from params key 3 (null without params), a
                    // String from extras key 8459 (empty when extras is null), and the settings
                    // map's GM_CLOSE_SHAKE entry.
                    String configValue = current.hasParams() ? AdValues.castOrDefault(current.params.get(3), String.class, null) : null;
                    SparseArray<Object> extras = current.extras;
                    String extraValue = extras != null ? AdValues.castOrDefault(extras.get(8459), String.class, null) : "";
                    Object settings = current.hasParams() ? AdValues.castOrDefault(current.params.get(8425), Object.class, null) : "";
                    // Settings {"GM_CLOSE_SHAKE": true} passes true; any non-Map setting,
                    // including the "" used without params, passes null.
                    if (!component.initSdk(context, configValue, extraValue, settings instanceof Map ? ((Map) settings).get("GM_CLOSE_SHAKE") : null)) {
                        component.reportInitFailure("baidu init fail");
                        ready = false;
                    } else {
                        // The flag is set only on success, so a failed attempt is tried again on
                        // the next 8240 call.
                        component.initialized = true;
                    }
                }
                if (ready) {
                    // Ready message 8122 is sent both after a fresh init and when the component
                    // was already initialized.
                    Function<SparseArray<Object>, Object> readyCallback = component.state.getCallback();
                    if (readyCallback != null) {
                        SparseArray<Object> readyArray = new SparseArray<>();
                        readyArray.put(-99999987, 8122);
                        readyArray.put(-99999985, Void.class);
                        readyArray.put(8021, component);
                        readyCallback.apply(readyArray);
                    }
                }
            }
        }
        return (T) dispatchOther(code, params, returnType);
    }

    public abstract <T> T dispatchOther(int code, SparseArray<Object> params, Class<T> returnType);

    public final void reportInitFailure(String fallbackMessage) {
        // The code 80000 and the text are fixed; errorInfo is attached under both -999902 and
        // -99999979, next to an InitResult under 8022.
        Function<SparseArray<Object>, Object> callback = this.state.getCallback();
        if (callback != null) {
            SparseArray<Object> errorInfo = new SparseArray<>();
            errorInfo.put(-999903, false);
            errorInfo.put(-999900, 80000);
            errorInfo.put(-999901, "baidu init fail");
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 8123);
            array.put(-99999985, Void.class);
            array.put(8022, new InitResult(false, 80000, "baidu init fail", ValueConverter.defaultValue));
            array.put(-999902, errorInfo);
            array.put(-99999979, errorInfo);
            callback.apply(array);
        }
    }

    /**
     * Needs state set by an earlier 8240 call; total, current and percent go under 8556, 8555 and
     * 8557.
     */
    public final void reportProgress(int percent, long current, long total) {
        Function<SparseArray<Object>, Object> callback = this.state.getCallback();
        if (callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 8270);
            array.put(-99999985, Void.class);
            array.put(8556, Long.valueOf(total));
            array.put(8555, Long.valueOf(current));
            array.put(8557, Integer.valueOf(percent));
            callback.apply(array);
        }
    }
}
