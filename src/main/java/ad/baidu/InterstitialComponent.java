/*
 * Supplies ScreenAdComponent with an ExpressInterstitialAd for the code id. The ScreenAdItem
 * passed in listens to it and later shows it in an activity.
 */
package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ScreenAd;

/**
 * Interstitial loader (20004).
 */
public final class InterstitialComponent extends ScreenAdComponent {
    @Override
    protected ScreenAd newAd(Context context, String codeId, ScreenAdItem item) {
        return new ExpressInterstitialAd(context, codeId, item);
    }
}
