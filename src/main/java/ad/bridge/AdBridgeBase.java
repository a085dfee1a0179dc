/*
 * Adapts an ad network to a message-passing Bridge. Every outgoing report is a numbered
 * SparseArray with an int message code under -99999987 and a Class under -99999985, and it is
 * handed to the callback Function. Incoming calls enter through call, are converted to a
 * SparseArray and are routed by applyFunction. There, id 8241 rebuilds delegate and callback from
 * the supplied config and then either hands the bridge back (bidding token "true") or runs the
 * subclass's initSdk. Every id ends in fallback, and most reports do nothing while callback is
 * null.
 */
package ad.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;

import config.AdConfig;
import core.ComponentProvider;
import core.FunctionWrapper;
import core.ValueConverter;
import util.AdValues;

public abstract class AdBridgeBase extends ComponentProvider implements Bridge {
    /**
     * Holds an AdConfig for kind 1 or after id 8241, or another AdBridgeBase for kind 2;
     * getSessionInfo and the readiness checks cast it accordingly.
     */
    public Object delegate;
    public Function callback;
    /**
     * Records which constructor ran (0 no-arg, 1 config, 2 wrapping another bridge); isReady and
     * isAvailable branch on it.
     */
    public final int kind;

    public AdBridgeBase() {
        this.kind = 0;
    }

    public AdBridgeBase(AdConfig sdkConfig, Function function) {
        this.kind = 1;
        this.callback = function;
        this.delegate = sdkConfig;
    }

    public AdBridgeBase(AdBridgeBase adBridgeBase, Function callback) {
        this.kind = 2;
        this.delegate = adBridgeBase;
        this.callback = callback;
        // reportSelf runs inside the constructor, so callback must already be non-null, and the
        // callback receives this before subclass constructors have finished.
        reportSelf();
    }

    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * Yields null unless a subclass overrides values to return a non-null ValueSet.
     */
    @Override
    public final SparseArray get() {
        ValueSet set = values();
        return set != null ? set.sparseArray() : null;
    }

    @Override
    public Object call(int type, ValueSet values, Class returnType) {
        return applyFunction(type, ValueConverter.toSparseArray(values), returnType);
    }

    @Override
    public Object applyFunction(int functionId, SparseArray params, Class returnType) {
        // Any id other than 8241 goes straight to fallback; 8241 also ends there after setup, so
        // subclasses see every call.
        if (functionId != 8241) {
            return fallback(functionId, params, returnType);
        }
        // The Context is read from key 8009, and the config's raw data from key 8424.
        Context context = AdValues.castOrDefault(params.get(8009), Context.class, null);
        AdConfig config = new AdConfig(ValueConverter.toSparseArray(AdValues.castOrDefault(params.get(8424), Object.class, null)), 1);
        // Replaces whatever delegate and callback the constructor set, so every later report goes
        // to the config's callback.
        this.delegate = config;
        this.callback = FunctionWrapper.wrap(config.getCallback());
        Map extras = config.getExtras();
        // Only a String value counts: extras {"bidding_token": "true"} takes the bidding branch,
        // while a Boolean true or a null extras map gives "" and falls through to initSdk.
        String token = (extras == null || !(extras.get("bidding_token") instanceof String)) ? "" : (String) extras.get("bidding_token");
        if (TextUtils.equals(token, "true")) {
            // bidding mode: hand this bridge to the callback instead of initializing the SDK
            Function function = this.callback;
            if (function != null) {
                SparseArray array = new SparseArray();
                // Message 8138 carries the bridge under key 8043; the result-type slot is left
                // null and the reply is ignored.
                array.put(-99999987, 8138);
                array.put(-99999985, null);
                array.put(8043, this);
                function.apply(array);
            }
        } else {
            initSdk(context, config);
        }
        return fallback(functionId, params, returnType);
    }

    /**
     * Default for every id that reaches it; it returns null, and subclasses override it to handle
     * their own ids and results.
     */
    public Object fallback(int type, SparseArray params, Class returnType) {
        return null;
    }

    /**
     * Called from applyFunction for id 8241 when the bidding token is not "true", after delegate
     * and callback already hold the new config.
     */
    public abstract void initSdk(Context context, AdConfig config);

    /**
     * Sends message 8108 with the code under 8014 and the text under 8015; reportVideoError and
     * reportRenderFail reuse these two keys.
     */
    public final void reportError(int code, String msg) {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8108);
        array.put(-99999985, Void.class);
        array.put(8014, code);
        array.put(8015, msg);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    /**
     * Hands this bridge to the callback under key 8035 with message 8128, the same shape
     * reportWithCallback builds for its target.
     */
    public void reportSelf() {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8128);
        array.put(-99999985, Void.class);
        array.put(8035, this);
        this.callback.apply(array);
    }

    public final void reportMessage(String msg) {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8132);
        array.put(-99999985, Void.class);
        // Slot 8038 is sent as 0 on every call; only the text under 8039 varies.
        array.put(8038, 0);
        array.put(8039, msg);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    public final boolean isReady() {
        // Kind 0 asks the callback directly; any other kind forwards to the delegate, which must
        // then be an AdBridgeBase for the cast to succeed.
        int i = this.kind;
        if (i == 0) {
            Function function = this.callback;
            Boolean value = Boolean.FALSE;
            if (function != null) {
                SparseArray array = new SparseArray();
                array.put(-99999987, 8110);
                array.put(-99999985, Boolean.class);
                Object result = function.apply(array);
                // A null reply, like a missing callback, reads as false.
                if (result != null) {
                    value = (Boolean) result;
                }
            }
            return value.booleanValue();
        }
        if (i != 2) {
            return ((AdBridgeBase) this.delegate).isReady();
        }
        return ((AdBridgeBase) this.delegate).isReady();
    }

    public final boolean isAvailable() {
        // Same dispatch as isReady, but kind 0 sends message 8141.
        int i = this.kind;
        if (i == 0) {
            Function function = this.callback;
            Boolean value = Boolean.FALSE;
            if (function != null) {
                SparseArray array = new SparseArray();
                array.put(-99999987, 8141);
                array.put(-99999985, Boolean.class);
                Object result = function.apply(array);
                if (result != null) {
                    value = (Boolean) result;
                }
            }
            return value.booleanValue();
        }
        if (i != 2) {
            return ((AdBridgeBase) this.delegate).isAvailable();
        }
        return ((AdBridgeBase) this.delegate).isAvailable();
    }

    public final String getSessionInfo() {
        Object obj = this.delegate;
        // Null until a delegate is set; otherwise the delegate must be an AdConfig.
        if (obj == null) {
            return null;
        }
        return ((AdConfig) obj).getSessionInfo();
    }

    public final String queryString() {
        Function function = this.callback;
        // Empty string when there is no callback; otherwise the reply is cast to String and may
        // itself be null.
        if (function == null) {
            return "";
        }
        SparseArray array = new SparseArray();
        array.put(-99999987, 8137);
        array.put(-99999985, String.class);
        return (String) function.apply(array);
    }

    public final Function queryCallback() {
        Function function = this.callback;
        if (function == null) {
            return null;
        }
        SparseArray array = new SparseArray();
        array.put(-99999987, 8127);
        array.put(-99999985, Object.class);
        Object result = function.apply(array);
        // The raw reply goes through FunctionWrapper.wrap so that callers receive a Function.
        return FunctionWrapper.wrap(result);
    }

    public final void reportEvent(String name, Map extras) {
        Function function = this.callback;
        if (function == null) {
            return;
        }
        SparseArray array = new SparseArray();
        array.put(-99999987, 8131);
        array.put(-99999985, Void.class);
        array.put(8036, name);
        array.put(8037, extras);
        function.apply(array);
    }

    public final void reportClicked() {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8130);
        array.put(-99999985, Void.class);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    public final void reportShown() {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8113);
        array.put(-99999985, Void.class);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    public final void reportVideoEnd() {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8118);
        array.put(-99999985, Void.class);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    public final void reportVideoError(int code, String msg) {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8117);
        array.put(-99999985, Void.class);
        array.put(8014, code);
        array.put(8015, msg);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    public final void reportVideoPause() {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8146);
        array.put(-99999985, Void.class);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    public final void reportVideoStart() {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8145);
        array.put(-99999985, Void.class);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    public final void reportRenderFail(View view, String msg, int code) {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8134);
        array.put(-99999985, Void.class);
        array.put(8042, view);
        array.put(8014, code);
        array.put(8015, msg);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    public final void reportRenderSuccess(float width, float height) {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8133);
        array.put(-99999985, Void.class);
        // Width and height are boxed as Float under keys 8040 and 8041.
        array.put(8040, Float.valueOf(width));
        array.put(8041, Float.valueOf(height));
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }

    public final boolean isMuted() {
        Function function = this.callback;
        if (function != null) {
            SparseArray array = new SparseArray();
            array.put(-99999987, 8136);
            array.put(-99999985, Boolean.class);
            Object result = function.apply(array);
            Boolean fallbackValue = Boolean.FALSE;
            // A callback that returns null for 8136 makes isMuted false, the same as having no
            // callback.
            return result != null ? (Boolean) result : fallbackValue;
        }
        return Boolean.FALSE.booleanValue();
    }

    public final boolean isVisible() {
        Function function = this.callback;
        if (function != null) {
            SparseArray array = new SparseArray();
            array.put(-99999987, 8160);
            array.put(-99999985, Boolean.class);
            Object result = function.apply(array);
            Boolean fallbackValue = Boolean.FALSE;
            return result != null ? (Boolean) result : fallbackValue;
        }
        return Boolean.FALSE.booleanValue();
    }

    public final void reportList(ArrayList list) {
        if (this.callback == null) {
            return;
        }
        SparseArray array = new SparseArray();
        array.put(-99999987, 8107);
        array.put(-99999985, Object.class);
        ArrayList arrayList = new ArrayList();
        // The list must be non-null. FunctionWrapper entries are unwrapped to their target, so
        // [wrapper of f, g] is sent as [f, g].
        for (Object obj : list) {
            if (obj instanceof FunctionWrapper) {
                obj = ((FunctionWrapper) obj).target;
            }
            arrayList.add(obj);
        }
        array.put(8303, arrayList);
        this.callback.apply(array);
    }

    public final void reportData(SparseArray data) {
        Function function = this.callback;
        if (function == null) {
            return;
        }
        // The caller's array is changed in place: the two header keys are added to it before it is
        // passed on.
        data.put(-99999987, 8140);
        data.put(-99999985, Void.class);
        function.apply(data);
    }

    public final void reportDouble(double value) {
        if (this.callback == null) {
            return;
        }
        SparseArray array = new SparseArray();
        array.put(-99999987, 8111);
        array.put(-99999985, Void.class);
        array.put(8016, value);
        this.callback.apply(array);
    }

    public final void reportString(String value) {
        // Null or empty strings are dropped without sending a message.
        if (TextUtils.isEmpty(value) || this.callback == null) {
            return;
        }
        SparseArray array = new SparseArray();
        array.put(-99999987, 8208);
        array.put(-99999985, Void.class);
        array.put(8058, value);
        this.callback.apply(array);
    }

    public final void detachView(View view) {
        // A null view throws inside the try and is only printed; a view whose parent is not a
        // ViewGroup stays where it is.
        try {
            ViewParent parent = view.getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup) parent).removeView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reportWithCallback(Function target, Function function) {
        SparseArray array = new SparseArray();
        array.put(-99999987, 8128);
        array.put(-99999985, Void.class);
        // The unwrapped target goes to the function argument, not to this.callback, so function
        // must be non-null even when this bridge has no callback.
        array.put(8035, target instanceof FunctionWrapper ? ((FunctionWrapper) target).target : target);
        function.apply(array);
        // The function itself, unwrapped, is then reported to this bridge's callback through
        // reportList as message 8107.
        if (this.callback != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(function instanceof FunctionWrapper ? ((FunctionWrapper) function).target : function);
            reportList(arrayList);
        }
    }

    public final void setListener(Function listener) {
        if (this.callback == null) {
            return;
        }
        SparseArray array = new SparseArray();
        array.put(-99999987, 8112);
        array.put(-99999985, Void.class);
        array.put(8303, listener instanceof FunctionWrapper ? ((FunctionWrapper) listener).target : listener);
        // Code -1 and empty text fill the same 8014/8015 slots that reportError uses.
        array.put(8014, -1);
        array.put(8015, "");
        this.callback.apply(array);
    }

    public final void reportReward() {
        SparseArray array = new SparseArray();
        // Message 8150 has no payload and is dropped when callback is null.
        array.put(-99999987, 8150);
        array.put(-99999985, Void.class);
        Function function = this.callback;
        if (function != null) {
            function.apply(array);
        }
    }
}
