/*
 * Loads Baidu draw ads through the shared feed path and acts as its own feed listener. On a
 * non-empty result, each non-null response gets a fresh per-ad callback and a FeedAdPresenter
 * built around it. The loader then reports the list of those callbacks, not the responses. Null,
 * empty, failed and no-ad results all end in fail.
 */
package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import config.AdConfig;

/**
 * Draw loader (20002): video feed ads, one FeedAdPresenter and per-ad callback each.
 */
public final class DrawAdComponent extends AdProvider implements BaiduNativeManager.FeedAdListener {
    public Context context;

    @Override
    public void loadAd(Context context, AdConfig adConfig) {
        if (context == null) {
            fail(80001, "context is null or adSlotValueSet is null");
            return;
        }
        // The application context is kept because each FeedAdPresenter builds its XNativeView
        // player from it.
        this.context = context.getApplicationContext();
        loadFeed(this.context, adConfig, this);
    }

    @Override
    public void onNativeLoad(List<NativeResponse> ads) {
        if (ads == null || ads.isEmpty()) {
            fail(80001, "返回广告位列表空");
            return;
        }
        List<Function> items = new ArrayList<>();
        for (NativeResponse ad : ads) {
            // Null entries are skipped, so a result of [ad, null, ad] reports two callbacks.
            if (ad != null) {
                Function item = createFunction();
                new FeedAdPresenter(this, item, (XAdNativeResponse) ad, context);
                items.add(item);
            }
        }
        success(items);
    }

    @Override
    public void onNativeFail(int code, String message, NativeResponse response) {
        fail(code, message);
    }

    @Override
    public void onNoAd(int code, String message, NativeResponse response) {
        fail(code, message);
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onLpClosed() {
    }
}
