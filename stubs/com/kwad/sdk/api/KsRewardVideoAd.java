// Stand-in for the Kuaishou (KS) ad SDK's rewarded video com.kwad.sdk.api.KsRewardVideoAd.
package com.kwad.sdk.api;

import android.app.Activity;

public final class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd() {
    }

    /** True until the ad has been shown once. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays the ad: show, video start, click, video end, the reward, then the page closes. */
    public void showRewardVideoAd(Activity activity) {
        shown = true;
        RewardAdInteractionListener l = listener;
        if (l != null) {
            BaseKSAd.post(l::onAdShow, l::onVideoPlayStart, l::onAdClicked, l::onVideoPlayEnd, l::onRewardVerify, l::onPageDismiss);
        }
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        /** The video has played long enough for the reward. */
        void onRewardVerify();

        void onPageDismiss();
    }
}
