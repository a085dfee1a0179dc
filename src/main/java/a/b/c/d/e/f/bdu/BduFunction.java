/*
 * Returns a new ServiceFactory, cast to the caller's type, only for flag 9000; other flags and
 * get() both yield null.
 */
package a.b.c.d.e.f.bdu;

import ad.baidu.ServiceFactory;

import android.util.SparseArray;

import bdubridge.ComponentProvider;

public class BduFunction extends ComponentProvider {
    @Override
    public <T> T applyFunction(int flag, SparseArray<Object> params, Class<T> target) {
        if (flag != 9000) {
            return null;
        }
        // The cast is unchecked, so a mismatched target fails only where the caller uses the
        // result.
        return (T) new ServiceFactory();
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
