package proto;

import android.util.SparseArray;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The mediation protocol's one entry point: every call is a SparseArray holding the method code
 * under -99999987 and the wanted return class under -99999985. Method code -99999986 asks for
 * get() instead.
 */
public abstract class FunctionBridge implements Function<SparseArray<Object>, Object>, Supplier<SparseArray<Object>> {
    public static final int KEY_METHOD = -99999987;
    public static final int KEY_RETURN_TYPE = -99999985;
    public static final int METHOD_GET = -99999986;

    public abstract <T> T applyFunction(int code, SparseArray<Object> args, Class<T> returnType);

    @Override
    public abstract SparseArray<Object> get();

    @Override
    public Object apply(SparseArray<Object> args) {
        if (args == null || !(args.get(KEY_METHOD) instanceof Integer)) {
            return null;
        }
        int code = (Integer) args.get(KEY_METHOD);
        if (code == METHOD_GET) {
            return get();
        }
        Object returnType = args.get(KEY_RETURN_TYPE);
        return applyFunction(code, args, returnType instanceof Class ? (Class<?>) returnType : null);
    }

    /** Sends an event code with no values to a host function (e.g. an ad's callback); none drops it. */
    public static void sendEvent(Function<SparseArray<Object>, Object> target, int code) {
        if (target != null) {
            SparseArray<Object> args = new SparseArray<>();
            args.put(KEY_METHOD, code);
            args.put(KEY_RETURN_TYPE, Void.class);
            target.apply(args);
        }
    }

    /**
     * Gives a ready status (8121: 2 ready, 4 not ready, 1 not applicable) in the form asked for:
     * a Boolean (ready or not) when returnType is Boolean, else the Integer status.
     */
    public final Object isReadyStatusForProto2(int status, SparseArray<Object> args, Class<?> returnType) {
        if (returnType == Boolean.class || returnType == Boolean.TYPE) {
            return status == 2;
        }
        return status;
    }
}
