// Stand-in for the GDT SDK's reward video listener.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onError(AdError adError);

    void onADExpose();

    void onADClick();

    void onReward();

    void onVideoComplete();

    void onADClose();
}
