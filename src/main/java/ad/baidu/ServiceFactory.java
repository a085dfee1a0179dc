package ad.baidu;

import android.util.SparseArray;

import provider.ComponentProvider;

/**
 * Ids map to fixed component classes; the unchecked cast means a caller passing the wrong cls only
 * fails later, where the result is used.
 */
public final class ServiceFactory extends ComponentProvider {
    // Creates the component registered under the given id, or null for an unknown id.
    @Override // provider.ComponentProvider
    public <T> T applyFunction(int i, SparseArray<Object> sparseArray, Class<T> cls) {
        if (i == 10000) {
            return (T) new InitComponent();
        }
        if (i == 20001) {
            return (T) new BannerAdLoader();
        }
        if (i == 20003) {
            return (T) new FullScreenVideoComponent();
        }
        if (i == 20004) {
            return (T) new InterstitialComponent();
        }
        if (i == 20005) {
            return (T) new BaiduFeedProvider();
        }
        if (i == 20006) {
            return (T) new RewardVideoComponent();
        }
        if (i == 20007) {
            return (T) new SplashComponent();
        }
        // 20002 is tested last, so any id not matched above falls through to null.
        if (i != 20002) {
            return null;
        }
        return (T) new DrawAdComponent();
    }

    @Override // provider.ComponentProvider
    public SparseArray<Object> get() {
        // Always null.
        return null;
    }
}
