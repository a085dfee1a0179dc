// Stand-in for the Kuaishou (KS) ad SDK entry point com.kwad.sdk.api.KsAdSDK (not served).
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class KsAdSDK {
    private static volatile KsLoadManager loadManager;

    /** Starts the SDK for an app id; false without a context or app id. */
    public static synchronized boolean init(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        if (loadManager == null) {
            loadManager = new KsLoadManager();
        }
        return true;
    }

    /** Null until init has succeeded. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
