/*
 * Every event reaches the host through send, which adds the method keys and this bridge to the
 * array before applying the callback taken from the init config. applyFunction handles only 8240;
 * any other code does nothing, and every path returns null. The Bridge entry call turns the host's
 * ValueSet into a SparseArray and goes through the same applyFunction.
 */
package kouservice;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.kwad.sdk.api.KsAdSDK;

import java.util.function.Function;

import config.InitConfig;
import config.InitResult;
import koubridge.BaseBridgeAdapter;
import mediation.ValueHelper;
import proto.ValueSetConverter;

/**
 * The Kuaishou init bridge (factory code 10000): on 8240 it tells the host it started (8266),
 * starts the SDK with the app id, then reports 8122 or 8123.
 */
public final class KsInitBridge extends BaseBridgeAdapter implements Bridge {
    @Override
    public <T> T applyFunction(int id, SparseArray<Object> args, Class<T> cls) {
        if (id == 8240) {
            // The context is read from the call's own arguments, not from the 8424 config; a
            // missing value is passed on as null.
            Context context = ValueHelper.coerceValue(args.get(8009), Context.class, null);
            InitConfig config = new InitConfig(ValueSetConverter.toSparseArray(args.get(8424)));
            // This can be null when the config is missing or has no 8011 entry; send then drops
            // each event.
            Function<SparseArray<Object>, Object> callback = config.getCallback();
            // 8266 goes out before KsAdSDK.init is called, so the host hears that init has started
            // even when it then fails.
            send(callback, 8266, null);
            // An invalid config gives a null app id, which is still handed to KsAdSDK.init.
            String appId = config.isValid() ? ValueHelper.coerceValue(config.params.get(InitConfig.KEY_APP_ID), String.class, null) : null;
            if (KsAdSDK.init(context, appId)) {
                send(callback, 8122, null);
            } else {
                String message = "ks init fail";
                // The error array holds false, code 80000 and the message under -999903, -999900
                // and -999901.
                SparseArray<Object> error = new SparseArray<>();
                error.put(-999903, Boolean.FALSE);
                error.put(-999900, 80000);
                error.put(-999901, message);
                SparseArray<Object> extra = new SparseArray<>();
                // The InitResult under 8022 carries the same code and message, with the empty
                // ValueSet as its values.
                extra.put(8022, new InitResult(false, 80000, message, ValueSetConverter.EMPTY));
                // The same error array instance is stored under both -999902 and -99999979.
                extra.put(-999902, error);
                extra.put(-99999979, error);
                send(callback, 8123, extra);
            }
        }
        return null;
    }

    /**
     * When extra is given, the method keys and 8021 are written into that same array, so the
     * failure payload also carries them.
     */
    private void send(Function<SparseArray<Object>, Object> callback, int code, SparseArray<Object> extra) {
        if (callback != null) {
            SparseArray<Object> event = extra != null ? extra : new SparseArray<>();
            // putCall stores the code under -99999987 and Void.class under -99999985, the keys
            // FunctionBridge.apply reads a method code and return class from.
            mediation.CallArgs.putCall(code, event, -99999987, -99999985, Void.class);
            event.put(8021, this);
            callback.apply(event);
        }
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        // The ValueSet is converted with toSparseArray, which turns a null or non-array value into
        // null args.
        return applyFunction(id, ValueSetConverter.toSparseArray(valueSet), cls);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
