/*
 * Builds a Kuaishou scene from an AdSlotConfig and starts either a config-feed load or a native
 * load; FeedLoadListener or NativeLoadListener then reports to the given callback. Slot id, ad
 * count and width are set first, and the rotate extra applies only to native loads. An invalid
 * slot id returns error 80001 and a missing load manager returns 80000; in both cases no load is
 * started.
 */
package ads;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;

import callback.AdLoadCallback;
import config.AdSlotConfig;

public final class KsFeedLoader {
    /**
     * Copied by value into each AdWrapper or NativeAdWrapper the listeners build, so a later
     * change does not reach wrappers already created.
     */
    public boolean loaded;

    public final void loadAd(Context context, AdSlotConfig config, AdLoadCallback callback) {

        long slotId;
        try {
            // Any parse failure, such as a non-numeric id, is reported as 80001 and the load stops
            // here.
            slotId = Long.valueOf(config.getSlotId());
        } catch (Exception e) {
            callback.notifyError(80001, "代码位不合法");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder(slotId).adNum(config.getAdCount());
        if (context != null) {
            // The width defaults to the screen width; with a null context, no width is set on the
            // builder at all.
            int width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            // an explicit pixel width wins over a dp width
            if (config.getWidthPx() != 0) {
                width = config.getWidthPx();
            } else if (config.getWidthDp() != 0.0F) {
                float density = context.getResources().getDisplayMetrics().density;
                // Converts dp to pixels with rounding: 360 dp at density 3.0 gives 360 * 3 + 0.5 =
                // 1080.5, which truncates to 1080.
                width = (int) (config.getWidthDp() * density + 0.5F);
            }

            builder = builder.width(width);
        }

        if (config.isConfigFeed()) {
            KsScene scene = builder.build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // With no load manager the SDK is not started, and the callback gets 80000.
            if (loadManager != null) {
                loadManager.loadConfigFeedAd(scene, new FeedLoadListener(context, this, callback, config));
            } else {
                callback.notifyError(80000, "ks sdk not init");
            }
        } else {
            Map<String, Object> extras = config.getExtras();
            if (extras != null) {
                Object rotate = extras.get("ksEnableRotate");
                // Only a Boolean value is applied; any other type, or a missing key, leaves the
                // native extra data unset.
                if (rotate instanceof Boolean) {
                    boolean enableRotate = (Boolean) rotate;

                    try {
                        builder.setNativeAdExtraData(new NativeAdExtraData().setEnableRotate(enableRotate));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            KsScene scene = builder.build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadNativeAd(scene, new NativeLoadListener(context, this, callback, config));
            } else {
                callback.notifyError(80000, "ks sdk not init");
            }
        }

    }

}
