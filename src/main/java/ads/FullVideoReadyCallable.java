/*
 * Callable that logs a line, then reports as an integer code whether the full-video ad can play.
 */
package ads;

import java.util.concurrent.Callable;

import mediation.MediationLogger;

/**
 * 全屏视频广告状态
 */
public final class FullVideoReadyCallable implements Callable {
    public final KsFullVideoLoader.FullVideoAd owner;

    @Override
    public final Object call() {
        MediationLogger.infoWithTag("TMe", "ks_KsFullVideoLoader isReadyStatus");
        // Gives 2 only when an ad exists and is enabled, so a missing or disabled ad gives 4.
        return this.owner.ad != null && this.owner.ad.isAdEnable() ? 2 : 4;
    }

    public FullVideoReadyCallable(KsFullVideoLoader.FullVideoAd owner) {
        this.owner = owner;
    }
}
