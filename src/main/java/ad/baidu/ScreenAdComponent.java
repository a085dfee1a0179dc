package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.ScreenAd;

import config.AdConfig;

/**
 * What the full-screen video, interstitial, reward video and splash loaders share: a load makes
 * one ScreenAdItem with its per-ad callback, and the loader's ad with the item as its listener.
 */
public abstract class ScreenAdComponent extends AdProvider {
    @Override
    public void loadAd(Context context, AdConfig adConfig) {
        if (context == null) {
            fail(80001, "context is null or adSlotValueSet is null");
            return;
        }
        ScreenAdItem item = new ScreenAdItem(this, createFunction());
        item.ad = newAd(context, adConfig.getCodeId(), item);
        item.ad.load();
    }

    /** This loader's ad for the code id, reporting to item. */
    protected abstract ScreenAd newAd(Context context, String codeId, ScreenAdItem item);
}
