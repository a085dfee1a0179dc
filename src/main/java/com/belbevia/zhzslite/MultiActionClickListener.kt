package com.belbevia.zhzslite

import android.view.View
import com.belbevia.zhzslite.ad.AdActivity
import com.belbevia.zhzslite.ad.AdPopupCallback
import com.belbevia.zhzslite.base.CustomDialog
import com.bytedance.sdk.openadsdk.s_2
import kotlin.jvm.internal.Ref

/**
 * kind 1 (unlock dialog 支持): closes the dialog and loads a reward video under the stored reward
 * code id; RewardVideoLoadListener shows it and reports to AdPopupCallback.
 */
class MultiActionClickListener(
    val kind: Int,
    val dialog: CustomDialog,
    val activity: AdActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                dialog.dismiss()
                s_2(activity).loadRewardVideoAd(
                    SerialConfig.adJiliPref,
                    RewardVideoLoadListener(AdPopupCallback(activity), Ref.ObjectRef(), activity, Ref.BooleanRef())
                )
            }
        }
    }
}
