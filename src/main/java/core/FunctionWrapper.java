package core;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Caller;

import java.util.function.Function;

/**
 * Lets a callback the host gave as a Caller be used as a Function. The wrapped object is kept
 * under the names the adapters read it by (target, delegate, value).
 */
public class FunctionWrapper implements Function<SparseArray<Object>, Object> {
    public final Object target;
    public final Object delegate;
    public final Object value;

    protected FunctionWrapper(Object target) {
        this.target = target;
        this.delegate = target;
        this.value = target;
    }

    /** Null stays null and a Function is returned as it is. */
    public static Function<SparseArray<Object>, Object> wrap(Object target) {
        if (target == null || target instanceof Function) {
            return (Function<SparseArray<Object>, Object>) target;
        }
        return new FunctionWrapper(target);
    }

    @Override
    public Object apply(SparseArray<Object> args) {
        if (args == null || !(args.get(proto.FunctionBridge.KEY_METHOD) instanceof Integer)) {
            return null;
        }
        // Anything that is not a Caller can only answer a request for its values.
        if (!(target instanceof Caller)) {
            return (Integer) args.get(proto.FunctionBridge.KEY_METHOD) == proto.FunctionBridge.METHOD_GET
                    ? proto.ValueSetConverter.toSparseArray(target) : null;
        }
        Object returnType = args.get(proto.FunctionBridge.KEY_RETURN_TYPE);
        Class<Object> cls = returnType instanceof Class ? (Class<Object>) returnType : Object.class;
        return ((Caller) target).call((Integer) args.get(proto.FunctionBridge.KEY_METHOD), () -> args, cls);
    }
}
