/*
 * Builds this adapter's ad components on request, picking the class by an integer id.
 */
package ad.baidu;

import android.util.SparseArray;

import provider.ComponentProvider;

public final class ServiceFactory extends ComponentProvider {
    // Creates the component registered under the given id, or null for an unknown id.
    @Override // provider.ComponentProvider
    public <T> T applyFunction(int code, SparseArray<Object> params, Class<T> returnType) {
        // Each call returns a new instance. Neither params nor returnType is consulted, so the
        // cast to T is unchecked, and a mismatched type only fails where the caller uses the
        // result.
        if (code == 10000) {
            return (T) new InitComponent();
        }
        if (code == 20001) {
            return (T) new BannerAdLoader();
        }
        if (code == 20003) {
            return (T) new FullScreenVideoComponent();
        }
        if (code == 20004) {
            return (T) new InterstitialComponent();
        }
        if (code == 20005) {
            return (T) new BaiduFeedProvider();
        }
        if (code == 20006) {
            return (T) new RewardVideoComponent();
        }
        if (code == 20007) {
            return (T) new SplashComponent();
        }
        // Any id other than 10000 or 20001 to 20007 yields null.
        if (code != 20002) {
            return null;
        }
        return (T) new DrawAdComponent();
    }

    @Override // provider.ComponentProvider
    public SparseArray<Object> get() {
        return null;
    }
}
