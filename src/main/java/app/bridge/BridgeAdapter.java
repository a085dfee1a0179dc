/*
 * Base for bridge objects that exchange SparseArray messages with a host through a Function
 * callback. The three constructors fix mode: 0 for the no-argument form, 1 when a config and
 * callback are given directly, and 2 when a parent adapter is given, in which case the object
 * announces itself through the callback at once. Code 8241 carries the host's context and config.
 * It caches an AdConfig and its listener, then either sends a bidding request back or calls the
 * subclass's initialize. The remaining helpers read cached config values or send numbered requests
 * through the current callback.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;
import java.util.function.Function;

import config.AdConfig;
import protocol.AbstractBridge;
import protocol.Functions;
import protocol.SparseArrays;
import slot.AdSlot;
import util.ValueUtils;

/**
 * The base bridge adapter translate the call to the application
 */
//non-final
public abstract class BridgeAdapter extends AbstractBridge implements Bridge {
    public final int mode;
    public Function callback;
    /**
     * Holds an AdSlot in mode 1, the parent BridgeAdapter in mode 2, and an AdConfig after code
     * 8241. getAdUnitId, getVolume and isMuted all cast it to AdConfig.
     */
    public Object config;

    @Override
    public <T extends Object> T applyFunction(final int code, SparseArray<Object> input, Class<T> returnType) {
        // Only 8241 has an effect, and every code returns null whatever returnType asks for.
        if (code == 8241) {
            // The context comes from key 8009 and the config from key 8424. Missing or wrongly
            // typed entries become null.
            Context context = ValueUtils.cast(input.get(8009), Context.class, null);
            SparseArray<Object> pangleAdConfig = SparseArrays.toSparseArray(ValueUtils.cast(
                    input.get(8424), Object.class, null));
            AdConfig config = new AdConfig(pangleAdConfig, 0);
            //Cache the config
            this.config = config;
            // The listener replaces any callback passed to a constructor, so later reportError,
            // buildCallback and queryInteger calls go to it.
            this.callback = Functions.toFunction(config.getListener());
            //Bidding token
            Map map = config.getExtras();
            // A missing extras map or a non-String value gives an empty token, which is not "true"
            // and so leads to initialize.
            String token = map != null && map.get("bidding_token") instanceof String ?
                    (String) map.get("bidding_token") : "";

            // In bidding mode, message 8138 is sent with this adapter under key 8043 instead of
            // initializing. Without a listener nothing happens at all.
            if (TextUtils.equals(token, "true")) {
                if (callback != null) {
                    SparseArray<Object> obj = new SparseArray<>();
                    obj.put(-99999987, 8138);
                    obj.put(-99999985, null);
                    obj.put(8043, this);
                    callback.apply(obj);
                }
            } else {
                // Subclasses such as RewardedAdBridge start loading here, while the default
                // initialize does nothing.
                initialize(context, config);
            }
        }
        return null;
    }

    /**
     * Sends request 8127 to the current callback and wraps the reply as a Function. The result is
     * null when no callback is set.
     */
    public final Function buildCallback() {
        if (callback != null) {
            SparseArray<Object> obj = new SparseArray<>();
            mediation.CallArgs.putCall(8127, obj, -99999987, -99999985, Object.class);
            return Functions.toFunction(callback.apply(obj));
        }
        return null;
    }

    /**
     * Sends request 8108 with the code tied to key 8014 and the message under key 8015. Without a
     * callback the error is dropped.
     */
    public final void reportError(int code, String message) {
        if (callback != null) {
            SparseArray<Object> obj = new SparseArray<>();
            mediation.CallValueArgs.putCallWithValue(8108, obj, -99999987, -99999985, Void.class, code, 8014);
            obj.put(8015, message);
            callback.apply(obj);
        }
    }

    public final String getAdUnitId() {
        AdConfig config = (AdConfig) this.config;
        return config != null ? config.getAdUnitId() : null;
    }

    /**
     * Asks the callback for an Integer with request 6069. A missing callback and a null reply both
     * give 0.
     */
    public final int queryInteger() {
        if (callback != null) {
            SparseArray<Object> obj = new SparseArray<>();
            mediation.CallArgs.putCall(6069, obj, -99999987, -99999985, Integer.class);
            Integer index = (Integer) callback.apply(obj);
            return index != null ? index : 0;
        }
        return 0;
    }

    public final float getVolume() {
        AdConfig config = (AdConfig) this.config;
        // Without a cached config the volume is 0, and isMuted likewise returns false.
        return config != null ? config.getVolume() : 0;
    }

    public final boolean isMuted() {
        AdConfig config = (AdConfig) this.config;
        return config != null && config.isMuted();
    }

    /** Only the loaders load; the ads they create ignore it. */
    public void initialize(Context context, AdSlot config) {
    }

    @Override
    public <T> T call(int code, ValueSet values, Class<T> returnType) {
        return applyFunction(code, SparseArrays.toSparseArray(values), returnType);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * Turns values() into a SparseArray. The base values() returns null, so get() is null unless a
     * subclass overrides values().
     */
    @Override
    public SparseArray get() {
        {
            final ValueSet values = values();
            return values != null ? values.sparseArray() : null;
        }
    }

    public BridgeAdapter(AdSlot config, Function callback) {
        super();
        mode = 1;
        this.callback = callback;
        this.config = config;
    }

    /**
     * Calls the callback right away with request 8128 and this object under key 8035. callback
     * must therefore be non-null, or construction throws NullPointerException.
     */
    public BridgeAdapter(BridgeAdapter adapter, Function callback) {
        super();
        mode = 2;
        this.config = adapter;
        this.callback = callback;
        SparseArray<Object> obj = new SparseArray<>();
        mediation.CallArgs.putCall(8128, obj, -99999987, -99999985, Void.class);
        obj.put(8035, this);
        this.callback.apply(obj);
    }

    public BridgeAdapter() {
        super();
        mode = 0;
    }

}
