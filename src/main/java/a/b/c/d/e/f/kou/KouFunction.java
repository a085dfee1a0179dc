/*
 * Returns a new AdServiceObject, cast to the caller's type, only for flag 9000; any other flag and
 * get() yield null.
 */
package a.b.c.d.e.f.kou;

import android.util.SparseArray;

import kouservice.AdServiceObject;

import koubridge.BaseBridgeAdapter;

public class KouFunction extends BaseBridgeAdapter {
    @Override
    public <T> T applyFunction(int flag, SparseArray<Object> params, Class<T> target) {
        if (flag != 9000) {
            return null;
        }
        return (T) new AdServiceObject();
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
