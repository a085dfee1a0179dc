/*
 * Maps an integer command code to a newly constructed ad component for the FunctionBridge
 * dispatch, returning null for any code it does not recognise.
 */
package ads.nativead;

import android.util.SparseArray;

import sobbridge.FunctionBridge;

public final class AdServiceFactory extends FunctionBridge {
    @Override
    public final SparseArray<Object> get() { return null; }

    @Override
    public final <T> T applyFunction(int cmd, SparseArray<Object> params, Class<T> type) {
        if (cmd == 10000) return (T) new SdkInitializer();
        if (cmd == 20001) return (T) new NativeAdController();
        if (cmd == 20003) return (T) new Adapter20003();
        if (cmd == 20004) return (T) new Adapter20004();
        if (cmd == 20005) return (T) new Adapter20005();
        if (cmd == 20006) return (T) new Adapter20006();
        if (cmd == 20007) return (T) new Adapter20007();
        return null;
    }
}
