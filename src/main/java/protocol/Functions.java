/*
 * Turns a host callback object into a Function by delegating to core.FunctionWrapper.wrap.
 */
package protocol;

import android.util.SparseArray;

import java.util.function.Function;

/** core.FunctionWrapper.wrap under this adapter's name. */
public final class Functions {
    private Functions() {
    }

    public static Function<SparseArray<Object>, Object> toFunction(Object target) {
        return core.FunctionWrapper.wrap(target);
    }
}
