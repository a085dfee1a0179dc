// Stand-in for the GDT SDK's interstitial / full-screen video listener.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError adError);

    void onADExposure();

    void onADClicked();

    void onVideoComplete();

    void onADClosed();
}
