// Stand-in for the Sigmob ad SDK's ad callbacks (one listener for the banner, splash, interstitial
// and reward stand-ins); every call carries the placement id.
package com.sigmob.windad;

public interface WindAdListener {
    void onAdLoadSuccess(String placementId);

    void onAdLoadError(WindAdError error, String placementId);

    void onAdShow(String placementId);

    void onAdShowError(WindAdError error, String placementId);

    void onAdClicked(String placementId);

    void onAdClosed(String placementId);

    void onAdVideoStart(String placementId);

    void onAdVideoEnd(String placementId);

    /** A reward video has played long enough for the reward. */
    void onAdRewarded(String placementId);
}
