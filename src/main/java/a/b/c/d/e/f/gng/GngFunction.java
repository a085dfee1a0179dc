/*
 * Returns a new BridgeFactory, cast to the requested type, only for flag 9000; otherwise
 * applyFunction and get() return null.
 */
package a.b.c.d.e.f.gng;

import android.util.SparseArray;

import gdt.bridge.BridgeFactory;

import gngbridge.AdDataSource;

public class GngFunction extends AdDataSource {
    @Override
    public <T> T applyFunction(int flag, SparseArray<Object> params, Class<T> target) {
        if (flag != 9000) {
            return null;
        }
        return (T) new BridgeFactory();
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
