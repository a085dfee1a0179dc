/*
 * Reports the holder's interstitial state as a code: 2 when an ad is present and valid, otherwise
 * 4. The result is 4 after DestroyAdTask has cleared the ad.
 */
package ad.wrapper;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class InterstitialStatusCallable implements Callable<Integer> {
    public final InterstitialAdHolder ad;

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        LiteAbstractAD liteAD = this.ad.interstitialAd;
        return (liteAD == null || !liteAD.isValid()) ? 4 : 2;
    }

    public InterstitialStatusCallable(InterstitialAdHolder interstitialAdHolder) {
        this.ad = interstitialAdHolder;
    }
}
