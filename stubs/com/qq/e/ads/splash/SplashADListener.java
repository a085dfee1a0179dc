// Stand-in for the GDT SDK's splash listener.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADLoaded();

    void onNoAD(AdError adError);

    void onADExposure();

    void onADClicked();

    void onADDismissed();
}
