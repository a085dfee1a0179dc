/*
 * Acts as a bridge between an ad bidding adapter and a host that talks through SparseArray
 * messages keyed by integers. The host calls applyFunction, directly or through call with a
 * ValueSet, with id 8241 to hand over a context and request parameters. That call stores them in
 * bridgeData, extracts the host callback, and then either answers a bidding-token request or
 * starts subclass setup through onSdkInit. The other methods send events or queries back through
 * the stored callback, and most of them do nothing when it is null.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import core.BridgeBase;
import core.FunctionWrapper;
import core.ValueSetConverter;
import model.RequestParams;
import util.ValueCaster;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;

public abstract class AdBiddingBridge extends BridgeBase implements Bridge {
    /**
     * Holds either the RequestParams from the init call or, for a bridge built from another
     * bridge, that parent bridge; getSessionId reads both forms.
     */
    public Object bridgeData;
    /**
     * Host callback that receives every outgoing message; each message carries its event id under
     * key -99999987 and its expected result class under -99999985, as reportList fills them in
     * directly.
     */
    public Function callback;
    /**
     * Records which constructor built the object: 0 for the no-argument one, 1 for the
     * RequestParams one, 2 for the bridge one; only get() reads it.
     */
    public final int state;

    public AdBiddingBridge() {
        this.state = 0;
    }

    /**
     * Asks the host callback for the token and returns its answer cast to String; without a
     * callback it returns an empty string rather than null.
     */
    public final String getBiddingToken() {
        int STATE_BIDDING_TOKEN = 8137;
        if (this.callback != null) {
            SparseArray array = new SparseArray();
            mediation.CallArgs.putCall(STATE_BIDDING_TOKEN, array, -99999987, -99999985, String.class);
            return (String) this.callback.apply(array);
        }
        return "";
    }

    /**
     * Requests an object from the host and wraps it with FunctionWrapper so it can be applied like
     * the stored callback; returns null when no callback is set.
     */
    public final Function fetchCallback() {
        int NOTIFY_STATE_RESULT = 8127;
        if (this.callback != null) {
            SparseArray array = new SparseArray();
            mediation.CallArgs.putCall(NOTIFY_STATE_RESULT, array, -99999987, -99999985, Object.class);
            return FunctionWrapper.wrap(this.callback.apply(array));
        }
        return null;
    }

    public final int getIntValue() {
        int methodId = 6069;
        int result = 0;
        if (this.callback != null) {
            SparseArray array = new SparseArray();
            mediation.CallArgs.putCall(methodId, array, -99999987, -99999985, Integer.class);
            // A null reply from the host, like a missing callback, leaves the result at 0.
            Integer value = (Integer) this.callback.apply(array);
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    /**
     * Returns null when bridgeData is unset; a bridge built from another bridge asks that one.
     */
    public final String getSessionId() {
        // Follows parent bridges recursively until one holds RequestParams.
        if (this.bridgeData instanceof AdBiddingBridge) {
            return ((AdBiddingBridge) this.bridgeData).getSessionId();
        }
        RequestParams requestParams = (RequestParams) this.bridgeData;
        if (requestParams != null) {
            return requestParams.getSessionId();
        }
        return null;
    }

    @Override
    public Object applyFunction(int id, SparseArray sparseArray, Class cls) {
        if (id == 8241) {
            // Context comes from key 8009 and the request properties from 8424; both casts fall
            // back to null, and the properties are turned into a SparseArray before RequestParams
            // wraps them.
            Context context = ValueCaster.cast(sparseArray.get(8009), Context.class, null);
            SparseArray<Object> params = ValueSetConverter.toSparseArray(ValueCaster.cast(sparseArray.get(8424), Object.class, null));
            RequestParams requestParams = new RequestParams(params);
            // bridgeData and callback are replaced on each 8241 call, so state from an earlier
            // request is dropped.
            this.bridgeData = requestParams;
            // The callback is read from the request data under KEY_CALLBACK only when the request
            // has data.
            this.callback = FunctionWrapper.wrap(requestParams.hasData()
                    ? ValueCaster.cast(requestParams.data.get(RequestParams.KEY_CALLBACK), Object.class, null) : null);
            Map<String, Object> map = requestParams.getExtras();
            // A "true" bidding_token only notifies the callback; otherwise the SDK is initialised
            if (TextUtils.equals(map != null && map.get("bidding_token") instanceof String
                    ? (String) map.get("bidding_token") : "", "true")) {
                if (this.callback != null) {
                    SparseArray array = new SparseArray();
                    // Builds the 8138 message by hand with a null result class and passes this
                    // bridge under 8043 so the host can reach it; the reply is ignored.
                    array.put(-99999987, 8138);
                    array.put(-99999985, null);
                    array.put(8043, this);
                    this.callback.apply(array);
                }
            } else {
                this.onSdkInit(context, requestParams);
            }
        }
        return null;
    }

    @Override
    public Object call(int id, ValueSet valueSet, Class cls) {
        // Converts the ValueSet to a SparseArray so both entry points share one handler.
        return this.applyFunction(id, ValueSetConverter.toSparseArray(valueSet), cls);
    }

    @Override
    public final SparseArray get() {
        // Every state takes the same path, the sparse array of values(); values() returns null in
        // this class, so get() yields null unless a subclass overrides values().
        int currentState = this.state;
        SparseArray array = null;
        switch (currentState) {
            case 0: {
                ValueSet valueSet = this.values();
                return valueSet != null ? valueSet.sparseArray() : array;
            }
            case 1: {
                ValueSet valueSet = this.values();
                return valueSet != null ? valueSet.sparseArray() : array;
            }
            default: {
                ValueSet valueSet = this.values();
                return valueSet != null ? valueSet.sparseArray() : array;
            }
        }
    }

    /**
     * Called from applyFunction when the request is not a bidding-token request; subclasses start
     * their SDK setup here with the stored request parameters.
     */
    public abstract void onSdkInit(Context context, RequestParams requestParams);

    /**
     * Sends event 8128 with this bridge under 8035; unlike the other senders it does not check
     * callback, so a callback must already be set.
     */
    public void notifyReady() {
        int NOTIFY_READY = 8128;
        int OBSERVER_ID = 8035;
        SparseArray array = new SparseArray();
        mediation.CallArgs.putCall(NOTIFY_READY, array, -99999987, -99999985, Void.class);
        array.put(OBSERVER_ID, this);
        this.callback.apply(array);
    }

    /**
     * Builds a child bridge that reaches the parent's request through getSessionId and announces
     * itself at once, so callback must be non-null here.
     */
    public AdBiddingBridge(AdBiddingBridge adBiddingBridge, Function callback) {
        this.state = 2;
        this.bridgeData = adBiddingBridge;
        this.callback = callback;
        this.notifyReady();
    }

    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * Sends the 8128 message to function with observer unwrapped under 8035, then, when a callback
     * is set, reports function as a one-item list to the host.
     */
    public final void bindCallbacks(Function observer, Function function) {
        int NOTIFY_REGISTERED = 8128;
        SparseArray array = new SparseArray();
        mediation.CallArgs.putCall(NOTIFY_REGISTERED, array, -99999987, -99999985, Void.class);
        int OBSERVER_ID = 8035;
        array.put(OBSERVER_ID, observer instanceof FunctionWrapper ? ((FunctionWrapper) observer).delegate : observer);
        function.apply(array);
        if (this.callback != null) {
            ArrayList list = new ArrayList();
            list.add(function instanceof FunctionWrapper ? ((FunctionWrapper) function).delegate : function);
            this.reportList(list);
        }
    }

    public final void notifyCompleted() {
        int COMPLETED = 8033;
        int NOTIFY_OVERRIDE = 8129;
        if (this.callback != null) {
            SparseArray array = new SparseArray();
            mediation.CallArgs.putCall(NOTIFY_OVERRIDE, array, -99999987, -99999985, Void.class);
            array.put(COMPLETED, Boolean.TRUE);
            this.callback.apply(array);
        }
    }

    public final void reportError(int nErrorCode, String message) {
        int ON_ERROR = 8108;
        if (this.callback != null) {
            SparseArray array = new SparseArray();
            // putCallWithValue is given the error code and key 8014; the message goes under 8015,
            // the same layout reportWarning and reportResult use.
            mediation.CallValueArgs.putCallWithValue(ON_ERROR, array, -99999987, -99999985, Void.class, nErrorCode, 8014);
            int MESSAGE = 8015;
            array.put(MESSAGE, message);
            this.callback.apply(array);
        }
    }

    public final void reportList(ArrayList arrayList) {
        int AD_LIST = 8107;
        if (this.callback != null) {
            SparseArray summary = new SparseArray();
            summary.put(-99999987, AD_LIST);
            summary.put(-99999985, Object.class);
            // Unwrapping happens on a new list, so the caller's list is left unchanged.
            ArrayList list = new ArrayList();
            // Wrapped functions are passed on as their underlying objects
            for (Object next : arrayList) {
                if (next instanceof FunctionWrapper) {
                    next = ((FunctionWrapper) next).delegate;
                }
                list.add(next);
            }
            // The list travels under 8303, the same key reportResult uses for its function.
            summary.put(8303, list);
            this.callback.apply(summary);
        }
    }

    public final void reportWarning(int nErrorCode, String message) {
        int ON_WARNING = 8117;
        if (this.callback != null) {
            SparseArray array = new SparseArray();
            mediation.CallValueArgs.putCallWithValue(ON_WARNING, array, -99999987, -99999985, Void.class, nErrorCode, 8014);
            int MESSAGE = 8015;
            array.put(MESSAGE, message);
            this.callback.apply(array);
        }
    }

    public final void reportResult(Function function) {
        int PLUGIN_RESULT = 8112;
        if (this.callback != null) {
            SparseArray array = new SparseArray();
            mediation.CallArgs.putCall(PLUGIN_RESULT, array, -99999987, -99999985, Void.class);
            // Sends the unwrapped function with a fixed code of -1 and an empty message, in the
            // code and message slots that reportError uses.
            array.put(8303, function instanceof FunctionWrapper ? ((FunctionWrapper) function).delegate : function);
            int CODE = 8014;
            array.put(CODE, -1);
            array.put(8015, "");
            this.callback.apply(array);
        }
    }

    /**
     * Builds a bridge around already parsed request parameters and a host callback without going
     * through applyFunction; unlike the bridge constructor it sends nothing.
     */
    public AdBiddingBridge(RequestParams requestParams, Function callback) {
        this.state = 1;
        this.callback = callback;
        this.bridgeData = requestParams;
    }
}
