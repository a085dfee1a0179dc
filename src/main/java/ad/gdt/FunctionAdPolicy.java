package ad.gdt;

import android.util.SparseArray;

import u2.AdDataSource;

/**
 * Handed to the host's GDT plugin (20000, key 10010) by the FunctionAdLoader path; it answers no calls.
 */
public final class FunctionAdPolicy extends AdDataSource {
    @Override
    public <T> T applyFunction(int code, SparseArray<Object> params, Class<T> returnType) {
        return null;
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
