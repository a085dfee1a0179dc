/*
 * Returns a new AdServiceFactory, cast to the requested type, for flag 9000 only; otherwise
 * applyFunction and get() return null.
 */
package a.b.c.d.e.f.sob;

import ads.nativead.AdServiceFactory;

import android.util.SparseArray;

import sobbridge.BridgeBase;

public class SobFunction extends BridgeBase {
    @Override
    public <T> T applyFunction(int flag, SparseArray<Object> params, Class<T> target) {
        if (flag != 9000) {
            return null;
        }
        return (T) new AdServiceFactory();
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
