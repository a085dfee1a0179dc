// Stand-in for the Kuaishou (KS) ad SDK's full-screen video com.kwad.sdk.api.KsFullScreenVideoAd.
package com.kwad.sdk.api;

import android.app.Activity;

public final class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd() {
    }

    /** True until the ad has been shown once. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays the ad: show, video start, click, video end, then the page closes. */
    public void showFullScreenVideoAd(Activity activity) {
        shown = true;
        FullScreenVideoAdInteractionListener l = listener;
        if (l != null) {
            BaseKSAd.post(l::onAdShow, l::onVideoPlayStart, l::onAdClicked, l::onVideoPlayEnd, l::onPageDismiss);
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onPageDismiss();
    }
}
