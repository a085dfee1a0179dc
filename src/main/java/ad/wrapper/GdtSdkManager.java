package ad.wrapper;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;

import gdt.bridge.GdtBridge;
import mediation.ValueHelper;
import model.ReportHolder;

/**
 * The GDT SDK's start-up and privacy side of GdtBridge.
 */
public final class GdtSdkManager {
    /** Set while work for the SDK must go through the worker thread. */
    public volatile boolean deferred;

    /** The started SDK's manager; null until start succeeds. */
    public volatile Object sdk;

    /** The init arguments of the latest start or privacy update. */
    public volatile ReportHolder report;

    /** Starts the SDK with the app id (key 3), then reports 8270 and 8122, or 8123. */
    public void start(Context context, final GdtBridge bridge, final ReportHolder holder) {
        this.report = holder;
        final long begin = System.currentTimeMillis();
        String appId = holder.args != null
            ? ValueHelper.coerceValue(holder.args.get(3), String.class, null) : null;
        GDTAdSdk.start(context, appId, new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                sdk = GDTAdSdk.getGDTAdManger();
                bridge.initialized = true;
                applyPrivacy(holder);
                bridge.reportStatus(1, begin, System.currentTimeMillis());
                bridge.reportInit();
            }

            @Override
            public void onStartFailed(Exception e) {
                bridge.reportInitFailure(e.getMessage());
            }
        });
    }

    /** Applies the privacy settings the holder carries. */
    public void applyPrivacy(ReportHolder holder) {
        this.report = holder;
        GDTAdSdk.setPersonalizedState(!holder.isPersonalAdsLimited());
    }

    /** Bidding parameters for a request (8103). */
    public static Map buildParams(Map request) {
        Map<String, Object> params = new HashMap<>();
        params.put("buyer_id", GDTAdSdk.getGDTAdManger().getBuyerId(request));
        return params;
    }
}
