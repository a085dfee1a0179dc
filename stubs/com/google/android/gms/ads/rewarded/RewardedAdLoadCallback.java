// Stand-in for Google Mobile Ads (play-services-ads 17.x) rewarded.RewardedAdLoadCallback: the load outcome, empty by default.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
