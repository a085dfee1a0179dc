// Stand-in for the GDT SDK's UnifiedInterstitialAD: loadAD (popup) / loadFullScreenAD answer on the
// main looper; show (popup) and showFullScreenAD report exposure, a click, (video end) and close.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAD() {
        postLoad(listener::onNoAD, listener::onADReceive);
    }

    public void loadFullScreenAD() {
        postLoad(listener::onNoAD, listener::onADReceive);
    }

    public void show(Activity activity) {
        play(activity, false);
    }

    public void showFullScreenAD(Activity activity) {
        play(activity, true);
    }

    private void play(Activity activity, boolean video) {
        if (!isValid() || activity == null) {
            return;
        }
        shown = true;
        post(listener::onADExposure);
        post(listener::onADClicked);
        if (video) {
            post(listener::onVideoComplete);
        }
        post(listener::onADClosed);
    }
}
