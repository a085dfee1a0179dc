/*
 * Logs each event of a rewarded ad's play-through and, when the ad closes, reports success or
 * failure to the listener. The shared BooleanRef starts out false, is set only by c, and is read
 * only by onAdClose.
 */
package com.belbevia.zhzslite

import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.o0
import kotlin.jvm.internal.Ref

class RewardAdCallback(
    private val rewardFlag: Ref.BooleanRef,
    private val callback: AdLoadListener
) : o0.a_2 {
    override fun onAdShow() {
        Log.i("reward_ad", "onAdShow")
    }

    override fun onVideoComplete() {
        Log.i("reward_ad", "onVideoComplete")
    }

    override fun b() {
        Log.i("reward_ad", "onVideoError")
    }

    override fun onRewardVerify() {}

    override fun c(bundle: Bundle?) {
        Log.i("reward_ad", "onRewardArrived, extra: ${bundle?.toString()}")
        // Setting the shared flag here is what makes the later close count as a success.
        rewardFlag.element = true
    }

    override fun onSkippedVideo() {
        Log.i("reward_ad", "onSkippedVideo")
    }

    override fun onAdClose() {
        Log.i("reward_ad", "onAdClose")
        // The outcome depends only on whether c ran before the close; skipping or a video error
        // leaves the flag false.
        if (rewardFlag.element) {
            callback.onSuccess()
        } else {
            callback.onFailure()
        }
    }

    override fun a() {
        Log.i("reward_ad", "onAdVideoBarClick")
    }
}
