package android.support.v4.media;

import android.util.SparseArray;

/** The mediation adapters' shared put-helper: stores a method code, a return class and one value. */
public final class c_2 {
    private c_2() {
    }

    public static void g(int code, SparseArray<Object> args, int codeKey, int classKey, Class<?> returnType,
                         Object value, int valueKey) {
        androidx.activity.result.a_2.d(code, args, codeKey, classKey, returnType);
        args.put(valueKey, value);
    }
}
