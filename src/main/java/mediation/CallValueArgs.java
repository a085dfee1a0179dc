package mediation;

import android.util.SparseArray;

/** The mediation adapters' shared put-helper: stores a method code, a return class and one value. */
public final class CallValueArgs {
    private CallValueArgs() {
    }

    public static void putCallWithValue(int code, SparseArray<Object> args, int codeKey, int classKey, Class<?> returnType,
                                        Object value, int valueKey) {
        CallArgs.putCall(code, args, codeKey, classKey, returnType);
        args.put(valueKey, value);
    }
}
