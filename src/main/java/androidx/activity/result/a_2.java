package androidx.activity.result;

import android.util.SparseArray;

/** The mediation adapters' shared put-helper: stores a method code and a return class. */
public final class a_2 {
    private a_2() {
    }

    public static void d(int code, SparseArray<Object> args, int codeKey, int classKey, Class<?> returnType) {
        args.put(codeKey, code);
        args.put(classKey, returnType);
    }
}
