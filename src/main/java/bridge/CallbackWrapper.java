package bridge;

import android.util.SparseArray;

import java.util.function.Function;

/** core.FunctionWrapper under this adapter's name; the adapter unwraps it by this class. */
public class CallbackWrapper extends core.FunctionWrapper {
    protected CallbackWrapper(Object target) {
        super(target);
    }

    public static Function<SparseArray<Object>, Object> wrap(Object target) {
        if (target == null || target instanceof Function) {
            return (Function<SparseArray<Object>, Object>) target;
        }
        return new CallbackWrapper(target);
    }
}
