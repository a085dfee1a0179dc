/*
 * Connects an ad handler to a host through Function callbacks, each given one SparseArray message:
 * key -99999987 holds a code that differs per method, key -99999985 holds the class of the
 * expected reply, and other keys hold arguments. Each constructor fixes a mode. SUPER wraps
 * another handler and sends itself to the callback at once, DATA stores a slot config and
 * callback, and ADAPTER starts empty until call or applyFunction receives code 8241. The notify
 * and send methods do nothing while callback is null. isReady, isValid and fetchCallback read a
 * reply back from the callback.
 */
package app.bridge;

import mediation.ValueHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;

import bridge.BaseBridgeAdapter;
import bridge.CallbackWrapper;
import bridge.ValueSetConverter;
import config.AdSlotConfig;

public abstract class AdBridgeHandler extends BaseBridgeAdapter implements Bridge {

    // 广告加载器
    private final static int ADAPTER = 0;
    // 广告数据
    private final static int DATA = 1;
    // 广告父类
    private final static int SUPER = 2;
    // 转发的回调
    public Function callback;
    // ADAPTER/DATA模式则是AdSlotConfig实例;SUPER模式则是AdBridgeHandler实例
    public Object target;
    /**
     * Fixed per instance by the constructor that ran; isReady and get branch on it.
     */
    public final int mode;

    public abstract void initAd(Context context, AdSlotConfig adSlotConfig);

    /**
     * Sends code 8128 with this handler under 8035, the same code notifyAdLoaded uses, so function
     * must be non-null.
     */
    public AdBridgeHandler(AdBridgeHandler adBridgeHandler, Function function) {
        mode = SUPER;
        target = adBridgeHandler;
        callback = function;
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(-99999987, 8128);
        sparseArray.put(-99999985, Void.class);
        sparseArray.put(8035, this);
        callback.apply(sparseArray);
    }

    /**
     * Unlike the SUPER constructor, this sends no message.
     */
    public AdBridgeHandler(AdSlotConfig adSlotConfig, Function function) {
        mode = DATA;
        this.callback = function;
        this.target = adSlotConfig;
    }

    /**
     * target and callback stay null here, so every notify method is a no-op and getSlotId returns
     * null until applyFunction handles 8241.
     */
    public AdBridgeHandler() {
        super();
        mode = ADAPTER;
    }

    @Override
    public Object applyFunction(int funcId, SparseArray param, Class clazz) {
        // Only code 8241 has an effect; any other code returns null and changes nothing.
        if (funcId == 8241/*init*/) {
            Context context = ValueHelper.coerceValue(param.get(8009), Context.class, null);
            // Slot data arrives under 8424 and the Context under 8009; both are coerced, falling
            // back to null.
            AdSlotConfig adSlotConfig = new AdSlotConfig(ValueSetConverter.toSparseArray(ValueHelper.coerceValue(param.get(8424), Object.class, null)));
            target = adSlotConfig;
            // This replaces whatever callback the constructor stored, so later notifications go to
            // the slot's own callback.
            callback = CallbackWrapper.wrap(adSlotConfig.hasCallback() ? ValueHelper.coerceValue(adSlotConfig.params.get(AdSlotConfig.KEY_CALLBACK), Object.class, null) : null);
            Map<String, Object> extras = adSlotConfig.getExtras();
            // Takes the bidding branch only when extras exist and "bidding_token" is the String
            // "true"; a Boolean true, another string or missing extras all reach initAd.
            if (TextUtils.equals(extras != null && extras.get("bidding_token") instanceof String
                    ? (String) extras.get("bidding_token") : "", "true")) {
                if (callback != null) {
                    // On this branch the handler sends itself under 8043 with code 8138, and
                    // initAd is not called.
                    SparseArray<Object> sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 8138);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(8043, this);
                    callback.apply(sparseArray);
                }
            } else {
                initAd(context, adSlotConfig);
            }
        }
        // Returns null for every code, including 8241.
        return null;
    }

    public final void notifyNoCache(Function function) {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8112);
            sparseArray.put(-99999985, Void.class);
            // A CallbackWrapper is unwrapped so the host receives the underlying value; the code
            // 80002 and the message are fixed.
            sparseArray.put(8303, (function instanceof CallbackWrapper) ? ((CallbackWrapper) function).value : function);
            sparseArray.put(8014, 80002);
            sparseArray.put(8015, "没有cache回调");
            callback.apply(sparseArray);
        }
    }

    public final void notifyDimensions(float widthPx, float heightPx) {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8133);
            sparseArray.put(-99999985, Void.class);
            // The floats are stored boxed under 8040 and 8041.
            sparseArray.put(8040, widthPx);
            sparseArray.put(8041, heightPx);
            callback.apply(sparseArray);
        }
    }

    public final void notifyShow() {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8113);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }

    public final void notifyClose() {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8118);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }

    public final void notifyError(int code, String message) {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8108);
            sparseArray.put(-99999985, Void.class);
            // Uses the same 8014 and 8015 keys as notifyFailed and notifyNoCache; only the code
            // under -99999987 tells them apart.
            sparseArray.put(8014, code);
            sparseArray.put(8015, message);
            callback.apply(sparseArray);
        }
    }

    public final void notifyFailed(int code, String message) {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8117);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8014, code);
            sparseArray.put(8015, message);
            callback.apply(sparseArray);
        }
    }

    public final void notifyProgress(double progress) {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8111);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8016, progress);
            callback.apply(sparseArray);
        }
    }

    public final void notifyReady() {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8129);
            sparseArray.put(-99999985, Void.class);
            // The flag under 8033 is always true; nothing here reports a false state.
            sparseArray.put(8033, true);
            callback.apply(sparseArray);
        }
    }

    public final void notifyClick() {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8130);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }

    public final void notifySkip() {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8145);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }

    /**
     * Builds a new list, so the caller's list is not changed; the reply is ignored even though
     * Object.class is declared.
     */
    public final void sendList(ArrayList arrayList) {
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8107);
            sparseArray.put(-99999985, Object.class);
            ArrayList list = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Each wrapped element is replaced by its value; other elements, null included,
                // are copied as they are.
                if (next instanceof CallbackWrapper) {
                    next = ((CallbackWrapper) next).value;
                }
                list.add(next);
            }
            sparseArray.put(8303, list);
            callback.apply(sparseArray);
        }
    }

    /**
     * Writes both control keys into the caller's own array, overwriting any entries already under
     * them.
     */
    public final void sendEvent(SparseArray value) {
        if (callback != null) {
            value.put(-99999987, 8140);
            value.put(-99999985, Void.class);
            callback.apply(value);
        }
    }

    /**
     * adFunction receives the registration message even without a callback, so it must be non-null;
     * it is then reported through sendList.
     */
    public final void notifyAdLoaded(Function ad, Function adFunction) {
        // This message goes to adFunction, not to callback, so it is sent even when callback is
        // null.
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(-99999987, 8128);
        sparseArray.put(-99999985, Void.class);
        sparseArray.put(8035, (ad instanceof CallbackWrapper) ? ((CallbackWrapper) ad).value : ad);
        adFunction.apply(sparseArray);
        if (callback != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((adFunction instanceof CallbackWrapper) ? ((CallbackWrapper) adFunction).value : adFunction);
            sendList(arrayList);
        }
    }

    /**
     * ADAPTER and DATA ask their callback; a null reply counts as not ready. SUPER delegates to
     * the AdBridgeHandler in target.
     */
    public final boolean isReady() {
        switch (mode) {
            case ADAPTER:
            case DATA:
                if (callback != null) {
                    SparseArray adParam = new SparseArray();
                    adParam.put(-99999987, 8110);
                    adParam.put(-99999985, Boolean.class);
                    Boolean isReady = (Boolean) callback.apply(adParam);
                    return isReady != null ? isReady : false;
                }
                return false;
            default:
                AdBridgeHandler target = (AdBridgeHandler) this.target;
                return target.isReady();
        }
    }

    /**
     * Unlike isReady, this ignores mode and always asks this handler's own callback with code
     * 8160; a null reply gives false.
     */
    public final boolean isValid() {
        boolean isValid = false;
        if (callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8160);
            sparseArray.put(-99999985, Boolean.class);
            Boolean mValid = (Boolean) callback.apply(sparseArray);
            isValid = mValid != null ? mValid : false;
        }
        return isValid;
    }

    public final String getSlotId() {
        // Casts target to AdSlotConfig and returns null while target is unset.
        AdSlotConfig config = (AdSlotConfig) target;
        return config != null ? config.getSlotId() : null;
    }

    public final Function fetchCallback() {
        if (callback != null) {
            SparseArray array = new SparseArray();
            array.put(-99999987, 8127);
            array.put(-99999985, Object.class);
            // The reply to code 8127 is wrapped before return; the local name shadows the callback
            // field.
            Object callback = this.callback.apply(array);
            return CallbackWrapper.wrap(callback);
        }
        return null;
    }

    /**
     * Every mode runs the same steps: the view is removed from its parent ViewGroup, if it has
     * one, and any exception, including one from a null view, is printed rather than thrown.
     */
    public final void detachView(View view) {
        switch (mode) {
            case ADAPTER:
                try {
                    ViewParent parent = view.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    ViewParent parent = view.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public ValueSet values() {
        // Returning null makes get return null in every mode unless a subclass overrides this.
        return null;
    }

    @Override
    public Object call(int method, ValueSet params, Class returnType) {
        // Converts the ValueSet so both entry points share the code-8241 handling in
        // applyFunction.
        return applyFunction(method, ValueSetConverter.toSparseArray(params), returnType);
    }

    @Override
    public final SparseArray get() {
        // The three modes take the same path; default is reached only by a mode value outside
        // those constants, which no constructor sets.
        switch (mode) {
            case ADAPTER:
                ValueSet valueSet = values();
                return valueSet != null ? valueSet.sparseArray() : null;
            case DATA:
                ValueSet valueSet2 = values();
                return valueSet2 != null ? valueSet2.sparseArray() : null;
            case SUPER:
                ValueSet valueSet3 = values();
                return valueSet3 != null ? valueSet3.sparseArray() : null;
            default:
                return null;
        }
    }
}
