// Stand-in for Google Mobile Ads (play-services-ads 17.x) rewarded.RewardedAd: loads on the main looper; show plays opened, reward, closed once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    public static final int ERROR_CODE_AD_REUSED = 1;
    public static final int ERROR_CODE_NOT_READY = 2;

    private final String adUnitId;
    private boolean loaded;
    private boolean shown;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        AdRequest.answer(adUnitId, errorCode -> {
            loaded = errorCode < 0;
            if (callback == null) {
                return;
            }
            if (loaded) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(errorCode);
            }
        });
    }

    public boolean isLoaded() {
        return loaded && !shown;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (shown) {
            callback.onRewardedAdFailedToShow(ERROR_CODE_AD_REUSED);
            return;
        }
        if (!loaded || activity == null) {
            callback.onRewardedAdFailedToShow(ERROR_CODE_NOT_READY);
            return;
        }
        // All three events fire at once inside show, with a fixed reward; the real SDK plays the
        // video first and rewards only after it is watched.
        shown = true;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem("reward", 1));
        callback.onRewardedAdClosed();
    }
}
