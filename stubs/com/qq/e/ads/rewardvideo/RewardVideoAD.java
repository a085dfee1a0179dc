// Stand-in for the GDT SDK's RewardVideoAD: loadAD answers on the main looper (an AdError for an
// empty placement id); showAD reports exposure, a click, the reward, video end and close.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAD() {
        postLoad(listener::onError, listener::onADLoad);
    }

    public void showAD(Activity activity) {
        if (!isValid() || activity == null) {
            return;
        }
        shown = true;
        post(listener::onADExpose);
        post(listener::onADClick);
        post(listener::onReward);
        post(listener::onVideoComplete);
        post(listener::onADClose);
    }
}
