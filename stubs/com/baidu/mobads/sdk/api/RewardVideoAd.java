// Stand-in for the Baidu mobads SDK's RewardVideoAd.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends ScreenAd {
    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener) {
        super(placeId, listener);
    }

    public void show() {
        RewardVideoAdListener l = (RewardVideoAdListener) listener;
        // Reports the reward as verified without any video being played.
        play(() -> l.onRewardVerify(true), l::playCompletion);
    }

    public interface RewardVideoAdListener extends ScreenAdListener {
        void onRewardVerify(boolean verified);

        void playCompletion();
    }
}
