/*
 * Releases the held interstitial ad by destroying it and clearing the holder's reference. A later
 * run, show or status check then finds null and does nothing or reports the ad invalid.
 */
package ad.wrapper;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class DestroyAdTask implements Runnable {
    public final InterstitialAdHolder ad;

    @Override // java.lang.Runnable
    public final void run() {
        InterstitialAdHolder interstitialAdHolder = this.ad;
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdHolder.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
            interstitialAdHolder.interstitialAd = null;
        }
    }

    public DestroyAdTask(InterstitialAdHolder interstitialAdHolder) {
        this.ad = interstitialAdHolder;
    }
}
