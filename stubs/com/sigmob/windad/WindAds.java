// Stand-in for the Sigmob ad SDK entry point com.sigmob.windad.WindAds (not served).
package com.sigmob.windad;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class WindAds {
    private static final WindAds SHARED = new WindAds();
    private final String session = UUID.randomUUID().toString();
    private volatile String appId;
    private volatile boolean personalizedAdvertisingOn = true;
    private volatile boolean adult = true;

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "4.25.9";
    }

    /** Starts the SDK; false without a context or app id. */
    public synchronized boolean init(Context context, String appId, String appKey) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        this.appId = appId;
        return true;
    }

    public boolean isInit() {
        return appId != null;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalizedAdvertisingOn;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public boolean isAdult() {
        return adult;
    }

    /** The bidding token: app id, session and privacy flags, Base64; null before init. */
    public String getSDKToken() {
        String id = appId;
        if (id == null) {
            return null;
        }
        String raw = id + "|" + session + "|" + (personalizedAdvertisingOn ? 1 : 0) + (adult ? 1 : 0);
        return Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
