// Stand-in for the Baidu mobads SDK's AdSettings: SDK start with the app sid, the shake and
// personalised-ads switches, and the SDK version.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class AdSettings {
    private static volatile String appSid;
    private static volatile boolean shakeClosed;
    private static volatile boolean personalAdsLimited;

    private AdSettings() {
    }

    /** Starts the SDK; refuses a null context or an empty app sid. */
    public static boolean init(Context context, String sid) {
        if (context == null || TextUtils.isEmpty(sid)) {
            return false;
        }
        appSid = sid;
        return true;
    }

    public static String getAppSid() {
        return appSid;
    }

    public static void setCloseShake(boolean closed) {
        shakeClosed = closed;
    }

    public static boolean isShakeClosed() {
        return shakeClosed;
    }

    public static void setLimitPersonalAds(boolean limited) {
        personalAdsLimited = limited;
    }

    public static boolean isPersonalAdsLimited() {
        return personalAdsLimited;
    }

    public static String getSDKVersion() {
        return "9.30";
    }
}
