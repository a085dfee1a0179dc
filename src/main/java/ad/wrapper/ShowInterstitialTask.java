/*
 * Shows the holder's interstitial full screen in the given activity. The ad is read at run time,
 * so a null ad, whether destroyed or never set, is skipped silently.
 */
package ad.wrapper;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class ShowInterstitialTask implements Runnable {
    public final InterstitialAdHolder adWrapper;
    public final Activity activity;

    @Override // java.lang.Runnable
    public final void run() {
        UnifiedInterstitialAD unifiedInterstitialAD = this.adWrapper.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(this.activity);
        }
    }

    public ShowInterstitialTask(InterstitialAdHolder interstitialAdHolder, Activity activity) {
        this.adWrapper = interstitialAdHolder;
        this.activity = activity;
    }
}
