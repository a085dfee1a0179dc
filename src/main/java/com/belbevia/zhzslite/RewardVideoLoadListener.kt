/*
 * Receives the load result for a rewarded video and shows it once it is ready. When b gets the ad,
 * it stores it in adRef so the caller can reach it. If the ad's mediation manager reports ready, a
 * RewardAdCallback sharing the same reward flag is attached and the ad is shown in the given
 * activity.
 */
package com.belbevia.zhzslite

import android.util.Log
import com.byazt.ld.gj
import com.bytedance.sdk.openadsdk.o0
import com.bytedance.sdk.openadsdk.s_2
import com.belbevia.zhzslite.ad.AdActivity
import com.belbevia.zhzslite.ad.AdPopupCallback
import kotlin.jvm.internal.Ref

class RewardVideoLoadListener(
    private val callback: AdPopupCallback,
    private val adRef: Ref.ObjectRef<o0?>,
    private val activity: AdActivity,
    private val rewardFlag: Ref.BooleanRef
) : s_2.g_2 {
    override fun a() {
        Log.i("reward_ad", "onRewardVideoCached")
    }

    override fun b(element: gj) {
        Log.i("reward_ad", "onRewardVideoCached")
        adRef.element = element
        // If the ad is not ready yet, it is only stored, and nothing is shown or reported here.
        if (element.mediationManager.isReady) {
            element.setRewardAdInteractionListener(RewardAdCallback(rewardFlag, callback))
            element.showRewardVideoAd(activity)
        }
    }

    override fun c() {
        Log.i("reward_ad", "onRewardVideoAdLoad")
    }

    override fun onError(code: Int, msg: String?) {
        Log.i("reward_ad", "onError code = $code msg = $msg")
        // A load error also ends in callback.onSuccess, the same call a rewarded close makes.
        callback.onSuccess()
    }
}
