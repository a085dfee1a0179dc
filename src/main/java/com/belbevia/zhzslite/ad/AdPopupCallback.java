/*
 * Handles an ad load result for an AdActivity by either starting the closing animation or
 * reopening the unlock prompt with one fewer ad to go. onSuccess and onFailure run identical
 * branches, so a failed load counts toward the total the same way a successful one does.
 */
package com.belbevia.zhzslite.ad;

import android.util.Log;

import com.belbevia.zhzslite.AdLoadListener;

public final class AdPopupCallback implements AdLoadListener {
    public final AdActivity activity;
    
    @Override public void onSuccess() {
        AdActivity adActivity = this.activity;
        // Only a count of exactly 1 starts the animation, and any other value is decremented
        // before the prompt reopens. Starting at 3, the first callback leaves 2, the second leaves
        // 1, and the third starts the animation, so a count of N needs N callbacks.
        if (adActivity.remainingAds == 1) {
            // 最后一次解锁，开始进度动画
            Log.i("dev", "showPop: 2");
            adActivity.startProgressAnimation();
        } else {
            // 不是最后一次解锁，更新剩余广告次数并显示解锁弹窗
            Log.i("dev", "showPop: 3");
            adActivity.remainingAds--;
            adActivity.showAdUnlockDialog();
        }
    }
    
    @Override public void onFailure() {
        AdActivity adActivity = this.activity;
        if (adActivity.remainingAds == 1) {
            // 最后一次解锁，开始进度动画
            Log.i("dev", "showPop: 4");
            adActivity.startProgressAnimation();
        } else {
            // 不是最后一次解锁，更新剩余广告次数并显示解锁弹窗
            Log.i("dev", "showPop: 5");
            adActivity.remainingAds--;
            adActivity.showAdUnlockDialog();
        }
    }

    public AdPopupCallback(AdActivity activity) {
        this.activity = activity;
    }
}
