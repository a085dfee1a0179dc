package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import config.AdConfig;

/**
 * Full-screen video loader (20003).
 */
public final class ExpressComponent extends AdProvider {
    @Override
    public void loadAd(Context context, AdConfig adConfig) {
        if (context == null) {
            fail(80001, "context is null or adSlotValueSet is null");
            return;
        }
        ScreenAdItem item = new ScreenAdItem(this, createFunction());
        item.ad = new FullScreenVideoAd(context, adConfig.getCodeId(), item);
        item.ad.load();
    }
}
