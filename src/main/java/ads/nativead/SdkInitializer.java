package ads.nativead;

import android.content.Context;

import com.sigmob.windad.WindAds;

import app.bridge.AdSdkBridge;
import model.InitSettings;

/**
 * The Sigmob init bridge (factory code 10000). AdSdkBridge hands it the 8240 init; it starts the
 * SDK once, reports the timing (8270), then init ok (8122) or failed (8123).
 */
public final class SdkInitializer extends AdSdkBridge {
    public InitSettings adSettings;
    public static volatile boolean initialized;
    public boolean adult = true;

    public final void initSdk(Context context, String appId, String appKey) {
        long start = System.currentTimeMillis();
        WindAds ads = WindAds.sharedAds();
        boolean ok = ads.init(context, appId, appKey);
        sendStatsEvent(1, start, System.currentTimeMillis());
        if (ok) {
            initialized = true;
            ads.setPersonalizedAdvertisingOn(!adSettings.isPersonalAdsLimited());
            ads.setAdult(adult);
            sendInitOkEvent();
        } else {
            sendErrorEvent("sigmob init fail");
        }
    }
}
