package ad.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import ad.bridge.AdBridgeBase;
import config.AdConfig;
import util.AdValues;

/**
 * AdBridgeBase under the names the Baidu loaders use: call = fallback, loadAd = initSdk,
 * createFunction/createListener = queryCallback (8127), success/onLoadSuccess = reportList (8107),
 * fail/onLoadFail = reportError (8108).
 */
public abstract class AdProvider extends AdBridgeBase {
    /** The config of the current load (a config.AdConfig). */
    public Object config;

    @Override
    public final void initSdk(Context context, AdConfig config) {
        this.config = config;
        loadAd(context, config);
    }

    public abstract void loadAd(Context context, AdConfig config);

    @Override
    public final Object fallback(int type, SparseArray params, Class returnType) {
        return call(type, params, returnType);
    }

    public <T> T call(int op, SparseArray<Object> args, Class<T> retType) {
        return AdValues.defaultValue(retType);
    }

    /** A load is a bidding load when the host has a bid response (8137) for it. */
    public final boolean isBidding() {
        return !TextUtils.isEmpty(getBidToken());
    }

    public final String getBidToken() {
        return queryString();
    }

    /** Tells the host which request goes out (event 8131 "request" with its values). */
    public final void reportRequest(String slotId, int adType, RequestParameters parameters) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("slot_id", slotId);
        extras.put("ad_type", adType);
        extras.put("extras", parameters != null ? parameters.getExtras() : null);
        reportEvent("request", extras);
    }

    public final String getSlotId() {
        return ((AdConfig) config).getCodeId();
    }

    public final int getAdType() {
        return ((AdConfig) config).getAdType();
    }

    public final Function createFunction() {
        return queryCallback();
    }

    public final Function createListener() {
        return queryCallback();
    }

    public final void success(List list) {
        reportList(new ArrayList(list));
    }

    public final void onLoadSuccess(List list) {
        success(list);
    }

    public final void fail(int code, String message) {
        reportError(code, message);
    }

    public final void onLoadFail(int code, String message) {
        fail(code, message);
    }

    /**
     * Loads feed ads for the config's code id with a new manager on appCtx: by the bid token when
     * bidding, else with the config's request parameters.
     */
    public final void loadFeed(Context appCtx, AdConfig adConfig, BaiduNativeManager.FeedAdListener listener) {
        BaiduNativeManager nativeManager = new BaiduNativeManager(appCtx, adConfig.getCodeId());
        nativeManager.setAppSid(adConfig.getAppSid());
        nativeManager.setCacheVideoOnlyWifi(adConfig.isCacheVideoOnlyWifi());
        if (isBidding()) {
            nativeManager.loadBidAdForFeed(getBidToken(), listener);
        } else {
            nativeManager.loadFeedAd(requestFor(adConfig), listener);
        }
    }

    /** Requests from the config for a placement: bid token when bidding, else built parameters. */
    public final RequestParameters requestFor(AdConfig adConfig) {
        RequestParameters parameters = BaiduAdUtils.buildRequestParameters(adConfig);
        reportRequest(getSlotId(), getAdType(), parameters);
        return parameters;
    }
}
