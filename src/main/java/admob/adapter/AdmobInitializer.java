/*
 * Initializes the Mobile Ads SDK with an app id, passes the call's start and end times to
 * reportRange, and returns whether initialization finished without throwing.
 */
package admob.adapter;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import app.bridge.BridgeHandler;

public final class AdmobInitializer extends BridgeHandler {
    public static volatile boolean initialized = false;

    public final boolean initSdk(final Context context, final String appId){
        // A null context or app id returns false without touching the SDK.
        if(context != null && appId != null){
            try{
                final long start = System.currentTimeMillis();
                MobileAds.initialize(context,appId);
                final long end = System.currentTimeMillis();
                reportRange(1,start,end);
                return true;
            }
            catch (Throwable e){
            }
        }
        return false;
    }
}
