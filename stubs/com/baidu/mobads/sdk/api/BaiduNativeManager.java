// Stand-in for the Baidu mobads SDK's BaiduNativeManager: feed and express loads (by request or
// by bid token) answer on the main looper with one ad, or onNoAd for an empty placement id or
// token; the feed bidding token.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.UUID;

public class BaiduNativeManager {
    public static final int ERROR_NO_AD = 40001;

    private final Context context;
    private final String placeId;
    private String appSid;
    private boolean cacheVideoOnlyWifi;

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    /**
     * The app sid is only stored and never read by any load here.
     */
    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setCacheVideoOnlyWifi(boolean onlyWifi) {
        this.cacheVideoOnlyWifi = onlyWifi;
    }

    /** A bid request token for this placement; null without a placement id. */
    public String getFeedBiddingToken(RequestParameters parameters) {
        return TextUtils.isEmpty(placeId) ? null : placeId + ":" + UUID.randomUUID();
    }

    /**
     * The request parameters are ignored and nothing goes over the network: a non-empty placement
     * id always yields one made-up ad on the main looper, where the Baidu SDK fetches ads from its
     * servers.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        answerFeed(placeId, listener);
    }

    public void loadBidAdForFeed(String token, FeedAdListener listener) {
        answerFeed(TextUtils.isEmpty(placeId) ? null : token, listener);
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        answerExpress(placeId, listener);
    }

    public void loadBidAdForExpress(String token, ExpressAdListener listener) {
        answerExpress(TextUtils.isEmpty(placeId) ? null : token, listener);
    }

    private void answerFeed(final String id, final FeedAdListener listener) {
        XAdNativeResponse.MAIN.post(() -> {
            if (TextUtils.isEmpty(id)) {
                listener.onNoAd(ERROR_NO_AD, "no ad for an empty placement", null);
            } else {
                listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(placeId, 0)));
            }
        });
    }

    private void answerExpress(final String id, final ExpressAdListener listener) {
        XAdNativeResponse.MAIN.post(() -> {
            if (TextUtils.isEmpty(id)) {
                listener.onNoAd(ERROR_NO_AD, "no ad for an empty placement", null);
            } else {
                listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(java.util.List<NativeResponse> ads);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(java.util.List<ExpressResponse> ads);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
