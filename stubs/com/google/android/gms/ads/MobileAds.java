// Stand-in for Google Mobile Ads (play-services-ads 17.x) MobileAds: keeps the app id and the app-wide sound settings.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

public final class MobileAds {
    private static String appId;
    private static boolean appMuted;
    private static float appVolume = 1.0f;

    private MobileAds() {
    }

    /** An empty app id is refused, as the SDK refuses to start without one. */
    public static void initialize(Context context, String applicationId) {
        if (context == null || TextUtils.isEmpty(applicationId)) {
            throw new IllegalArgumentException("The Google Mobile Ads SDK needs a context and an application id");
        }
        appId = applicationId;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static boolean isAppMuted() {
        return appMuted;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    public static float getAppVolume() {
        return appVolume;
    }
}
