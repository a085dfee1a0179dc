package mediation;

import android.util.SparseArray;

/** The mediation adapters' shared put-helper: stores a method code and a return class. */
public final class CallArgs {
    private CallArgs() {
    }

    public static void putCall(int code, SparseArray<Object> args, int codeKey, int classKey, Class<?> returnType) {
        args.put(codeKey, code);
        args.put(classKey, returnType);
    }
}
