// Stand-in for the Pangle (CSJ) ad SDK's TTRewardVideoAd (internal name o0; the SDK is not served):
// readiness, the interaction listener a_2 and show.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public interface o0 {
    MediationManager getMediationManager();

    void setRewardAdInteractionListener(a_2 listener);

    void showRewardVideoAd(Activity activity);

    interface MediationManager {
        boolean isReady();
    }

    /** RewardAdInteractionListener: b video error, c(extra) reward arrived, a bar click. */
    interface a_2 {
        void onAdShow();

        void onVideoComplete();

        void b();

        void onRewardVerify();

        void c(Bundle extra);

        void onSkippedVideo();

        void onAdClose();

        void a();
    }
}
