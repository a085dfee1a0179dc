package gdt.bridge;

import android.util.SparseArray;

import base.AdDataSource;

/**
 * Maps a component code to a new loader or bridge. Unknown codes return null.
 */
public final class BridgeFactory
extends AdDataSource {

    @Override
    public final <T> T applyFunction(final int n, final SparseArray<Object> sparseArray, final Class<T> clazz) {
        if (n == 10000) {
            // A new instance per call, so bridge fields are not shared between callers. Only the
            // class-level lock is shared.
            return (T)new GdtBridge();
        }
        if (n == 20001) {
            return (T)new ActivityAdLoader();
        }
        if (n == 20002) {
            return (T)new ApplicationAdLoader();
        }
        if (n == 20003) {
            return (T)new FullScreenVideoLoader();
        }
        if (n == 20004) {
            return (T)new InterstitialAdLoader();
        }
        if (n == 20005) {
            return (T)new WeakContextAdLoader();
        }
        if (n == 20006) {
            return (T)new FunctionAdLoader();
        }
        if (n == 20007) {
            return (T)new SplashAdLoader();
        }
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }
}
