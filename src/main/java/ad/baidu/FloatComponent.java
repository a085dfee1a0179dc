package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

import config.AdConfig;

/**
 * Interstitial loader (20004).
 */
public final class FloatComponent extends AdProvider {
    @Override
    public void loadAd(Context context, AdConfig adConfig) {
        if (context == null) {
            fail(80001, "context is null or adSlotValueSet is null");
            return;
        }
        ScreenAdItem item = new ScreenAdItem(this, createFunction());
        item.ad = new ExpressInterstitialAd(context, adConfig.getCodeId(), item);
        item.ad.load();
    }
}
