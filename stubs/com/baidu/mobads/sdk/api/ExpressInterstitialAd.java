// Stand-in for the Baidu mobads SDK's ExpressInterstitialAd.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends ScreenAd {
    public ExpressInterstitialAd(Context context, String placeId, ScreenAdListener listener) {
        super(placeId, listener);
    }

    public void show(Activity activity) {
        if (activity != null) {
            play();
        }
    }
}
