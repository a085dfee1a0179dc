/*
 * Returns a new AdmobAdapterFactory, cast to the caller's type, only when called with flag 9000;
 * any other flag and get() both yield null.
 */
package a.b.c.d.e.f.aob;

import admob.adapter.AdmobAdapterFactory;

import android.util.SparseArray;

import aobbridge.BaseFunction;

public class AobFunction extends BaseFunction {
    @Override
    public <T> T applyFunction(int flag, SparseArray<Object> params, Class<T> target) {
        if (flag != 9000) {
            return null;
        }
        return (T) new AdmobAdapterFactory();
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
