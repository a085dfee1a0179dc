/*
 * Maps integer codes to new instances: 10000 gives a GdtBridge, and each code from 20001 to 20007
 * gives a different ad loader. Any other code returns null. Every call builds a fresh object, and
 * returnType is never consulted, so the result is cast unchecked to whatever T the caller expects.
 */
package gdt.bridge;

import android.util.SparseArray;

import base.AdDataSource;

public final class BridgeFactory
extends AdDataSource {

    @Override
    public final <T> T applyFunction(final int code, final SparseArray<Object> params, final Class<T> returnType) {
        if (code == 10000) {
            return (T)new GdtBridge();
        }
        if (code == 20001) {
            return (T)new ActivityAdLoader();
        }
        if (code == 20002) {
            return (T)new ApplicationAdLoader();
        }
        if (code == 20003) {
            return (T)new FullScreenVideoLoader();
        }
        if (code == 20004) {
            return (T)new InterstitialAdLoader();
        }
        if (code == 20005) {
            return (T)new WeakContextAdLoader();
        }
        if (code == 20006) {
            return (T)new FunctionAdLoader();
        }
        if (code == 20007) {
            return (T)new SplashAdLoader();
        }
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }
}
