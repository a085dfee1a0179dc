/*
 * Callable giving 2 when the splash ad exists and isAdEnable is true, and 4 otherwise, including
 * when no ad is loaded.
 */
package ads;

import java.util.concurrent.Callable;

/**
 * 开屏广告可用状态
 */
public final class SplashEnableCallable implements Callable {
    public final KsSplashLoader.SplashAd owner;

    @Override
    public final Object call() {
        return this.owner.ad != null && this.owner.ad.isAdEnable() ? 2 : 4;
    }

    public SplashEnableCallable(KsSplashLoader.SplashAd owner) {
        this.owner = owner;
    }
}
