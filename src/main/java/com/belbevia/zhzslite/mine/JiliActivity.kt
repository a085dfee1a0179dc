package com.belbevia.zhzslite.mine

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belbevia.zhzslite.AdLoadListener
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.RewardAdCallback
import com.belbevia.zhzslite.SerialConfig
import com.byazt.ld.gj
import com.bytedance.sdk.openadsdk.s_2
import kotlin.jvm.internal.Ref

/**
 * Reward page (激励): one button plays a reward video under the stored reward code id, through the
 * same ad SDK calls and RewardAdCallback as the ad unlock; the status line says how it ended.
 */
class JiliActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jili)
        val status = findViewById<TextView>(R.id.tv_jili_status)
        findViewById<TextView>(R.id.btn_jili_watch).setOnClickListener {
            status.text = "视频加载中…"
            s_2(this).loadRewardVideoAd(SerialConfig.adJiliPref, object : s_2.g_2 {
                override fun a() {}

                override fun b(ad: gj) {
                    if (ad.mediationManager.isReady) {
                        ad.setRewardAdInteractionListener(RewardAdCallback(Ref.BooleanRef(), object : AdLoadListener {
                            override fun onSuccess() {
                                status.text = "感谢支持，奖励已发放"
                            }

                            override fun onFailure() {
                                status.text = "视频未看完，未获得奖励"
                            }
                        }))
                        ad.showRewardVideoAd(this@JiliActivity)
                    }
                }

                override fun c() {}

                override fun onError(code: Int, msg: String?) {
                    status.text = "视频加载失败：$msg"
                }
            })
        }
    }
}
