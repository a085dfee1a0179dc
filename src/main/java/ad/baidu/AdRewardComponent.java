package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.SplashAd;

import config.AdConfig;

/**
 * Splash (the factory's 20007 slot) loader (20007).
 */
public final class AdRewardComponent extends AdProvider {
    @Override
    public void loadAd(Context context, AdConfig adConfig) {
        if (context == null) {
            fail(80001, "context is null or adSlotValueSet is null");
            return;
        }
        ScreenAdItem item = new ScreenAdItem(this, createFunction());
        item.ad = new SplashAd(context, adConfig.getCodeId(), item);
        item.ad.load();
    }
}
