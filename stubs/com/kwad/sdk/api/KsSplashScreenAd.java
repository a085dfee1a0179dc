// Stand-in for the Kuaishou (KS) ad SDK's splash ad com.kwad.sdk.api.KsSplashScreenAd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public final class KsSplashScreenAd {
    private boolean shown;

    KsSplashScreenAd() {
    }

    /** True until the ad's view has been shown. */
    public boolean isAdEnable() {
        return !shown;
    }

    /** Once attached, the view reports show start, click, then show end. */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return new BaseKSAd.AdView(context, () -> {
            shown = true;
            BaseKSAd.post(listener::onAdShowStart, listener::onAdClicked, listener::onAdShowEnd);
        });
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();
    }
}
