package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import config.AdConfig;

/**
 * Reward video (the factory's 20006 slot) loader (20006).
 */
public final class AdSplashComponent extends AdProvider {
    @Override
    public void loadAd(Context context, AdConfig adConfig) {
        if (context == null) {
            fail(80001, "context is null or adSlotValueSet is null");
            return;
        }
        ScreenAdItem item = new ScreenAdItem(this, createFunction());
        item.ad = new RewardVideoAd(context, adConfig.getCodeId(), item);
        item.ad.load();
    }
}
