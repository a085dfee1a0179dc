package ad.gdt;

import android.util.SparseArray;

/**
 * What a loader's plugin path hands to the host's GDT plugin (20000, key 10010); it answers no calls.
 */
public abstract class AdPolicy extends AdDataSource {
    @Override
    public <T> T applyFunction(int code, SparseArray<Object> params, Class<T> returnType) {
        return null;
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
