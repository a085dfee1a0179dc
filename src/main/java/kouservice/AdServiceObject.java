package kouservice;

import android.util.SparseArray;

import ads.AdItemLoader;
import ads.KsDrawLoader;
import ads.KsFullVideoLoader;
import ads.KsSplashLoader;
import ads.RewardAdLoader;
import callback.AdLoadCallback;
import koubridge.BaseBridgeAdapter;

/**
 * The Kuaishou adapter's factory (what KouFunction hands the host): a new object per call for the
 * init code and each format code it serves, null for any other code (interstitial included).
 */
public final class AdServiceObject extends BaseBridgeAdapter {
    @Override
    public <T> T applyFunction(int code, SparseArray<Object> params, Class<T> target) {
        switch (code) {
            case 10000:
                return (T) new KsInitBridge();
            case 20001:
                return (T) new AdItemLoader();
            case 20002:
                return (T) new KsDrawLoader();
            case 20003:
                return (T) new KsFullVideoLoader();
            case 20005:
                return (T) new AdLoadCallback();
            case 20006:
                return (T) new RewardAdLoader();
            case 20007:
                return (T) new KsSplashLoader();
            default:
                return null;
        }
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }
}
