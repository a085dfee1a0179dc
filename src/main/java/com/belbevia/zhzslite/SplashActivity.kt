/*
 * Shows a splash screen that gates entry on a consent dialog, then fetches a remote JSON config to
 * choose between a timed splash animation and ad SDK setup. initData checks the stored "agree"
 * value: when it is empty, it builds a bottom-anchored dialog whose buttons and linked text are
 * handled by listener classes; otherwise it calls gotoActivity directly. gotoActivity runs the
 * blocking request on the IO dispatcher, copies the parsed fields into SerialConfig, and switches
 * back to Main before each UI step. A status of 0, an unsuccessful response or any exception
 * starts the animation, while any other status calls initAd, which configures the SDK and opens
 * AdActivity once loading reports a result.
 */
package com.belbevia.zhzslite

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.byazt.fe.l_2
import com.byazt.nf.wq
import com.byazt.tmf.ja
import com.drake.engine.base.EngineActivity
import com.drake.statusbar.setFullscreen
import com.belbevia.zhzslite.ad.AdActivity
import com.belbevia.zhzslite.base.CustomDialog
import com.belbevia.zhzslite.bean.JsonBean
import com.belbevia.zhzslite.databinding.ActivitySplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.HashMap

class SplashActivity : EngineActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    companion object {
        val startMode: Int = 0
        /**
         * Runs a two-second float animation from 0 to 1. SplashProgressListener gets each frame,
         * and SplashAnimationEndListener runs when it ends. Both are bound to the given activity.
         */
        fun startSplashAnimation(activity: SplashActivity) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 2000
            animator.addUpdateListener(SplashProgressListener(activity))
            animator.addListener(SplashAnimationEndListener(activity))
            animator.start()
        }
    }

    override fun initData() {

        val prefs: SharedPreferences
        prefs = this.getSharedPreferences("isPlace", Context.MODE_PRIVATE)
        // A missing key yields the "" default, so the dialog appears. Any non-empty stored value
        // counts as consent and skips it.
        var agreed: String = prefs.getString("agree", "").toString()
        if (agreed.length > 0) {
            gotoActivity()
        } else {

            // 权限弹窗
            val permissionDialog = CustomDialog(this, R.layout.dialog_privacy)
            // 显示
            permissionDialog.show()
            // 修改样式
            val window: Window? = permissionDialog.window
            if (window != null) {
                val layoutParams: WindowManager.LayoutParams = window.attributes
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = layoutParams
                window.setWindowAnimations(R.style.customDialog)
            }

            // 获取控件
            val cancel: TextView = permissionDialog.findViewById(R.id.cancel)
            val ok: TextView = permissionDialog.findViewById(R.id.ok)
            val tvTips: TextView = permissionDialog.findViewById(R.id.tv_content)
            val close: View = permissionDialog.findViewById(R.id.iv_close)
            // 控制关闭事件
            permissionDialog.setCancelable(false)


            val title = permissionDialog.findViewById<TextView>(R.id.tv_title)

            title.text = "用户协议及隐私政策"
            ok.text = "同意并进入"
            cancel.text = "不同意"
            // The close icon and the decline button both pass code 0, but they go to different
            // listener classes. The agree button passes code 1 to PrivacyClickListener. What each
            // code means is defined in those classes.
            close.setOnClickListener(DialogCloseClickListener(0,permissionDialog,this))
            ok.setOnClickListener(PrivacyClickListener(1,permissionDialog,this))
            cancel.setOnClickListener(PermissionDialogClickListener(0,permissionDialog,this))


            val privacyText = "请你务必审慎阅读、充分理解“用户协议”和“隐私政策”条款，包括但不限于：为了向你提供更好的服务我们需要收集你的设备信息，操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。"

            val builder = SpannableStringBuilder(privacyText)
            // 《用户协议》和《隐私政策》可点击
            val userAgreementSpan = UserAgreementSpan(this)
            val privacyPolicySpan = PrivacyPolicySpan(this)
            // Offsets are hard-coded into privacyText. Each six-character span covers a title with
            // its 《》 brackets, and 80..81 skips the "和" between them. Any edit to privacyText must
            // move both ranges.
            builder.setSpan(userAgreementSpan, 74, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(privacyPolicySpan, 81, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Taps on clickable spans are only dispatched when LinkMovementMethod is set. Without
            // it, the text still shows, but tapping the two titles does nothing.
            tvTips.movementMethod = LinkMovementMethod.getInstance()
            tvTips.text = builder
        }
    }

    fun gotoActivity() {
        // llLayout is made visible before the request starts, so it stays on screen while the
        // config loads.
        binding.llLayout.visibility = View.VISIBLE

        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    val client: OkHttpClient? = OkHttpClient()
                    val request: Request = Request.Builder().url("https://appfile.example/zhzslite/resvivo.json").build()
                    val response: Response = client!!.newCall(request).execute()
                    // use closes the response after either branch, including when parsing throws.
                    // That exception then reaches the catch below, which falls back to the
                    // animation.
                    response.use { response ->
                        if (!response.isSuccessful) {
                            println("请求失败: ${response.code}")

                            withContext(Dispatchers.Main) {
                                startSplashAnimation(this@SplashActivity)
                            }
                        } else {
                            val body = response?.body
                            val bean: JsonBean = GsonUtils.fromJson(body?.string(), JsonBean::class.java)
                            Log.i("sp_ad", "getInfo: $bean")
                            // SerialConfig has to be filled before initAd runs, because initAd
                            // reads adIdPref as the first builder value.
                            SerialConfig.adFlagPref = bean.status
                            SerialConfig.adNumPref = bean.num
                            SerialConfig.adIdPref = bean.adId
                            SerialConfig.adJiliPref = bean.adJili
                            // A status of 0 starts the animation. A status of 1, or any other
                            // value, goes to initAd.
                            if (SerialConfig.adFlagPref == 0) {
                                withContext(Dispatchers.Main) {
                                    startSplashAnimation(this@SplashActivity)
                                }

                            } else {
                                withContext(Dispatchers.Main) {
                                    //开屏广告加载
                                    initAd()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        startSplashAnimation(this@SplashActivity)
                    }
                }
            }
        }

    }

    private fun initAd() {
        val activity: Activity = this@SplashActivity

        // Both callbacks start AdActivity and finish this screen, so the ad screen opens whether
        // loading succeeds or fails.
        class MyAdLoadListener : AdLoadListener {
            override fun onFailure() {
                Log.i("sp_ad", "onFailure")
                // 加载失败
                startActivity(Intent(this@SplashActivity,AdActivity::class.java))
                finish()
            }

            override fun onSuccess() {
                Log.i("sp_ad", "onSuccess")
                // 加载成功
                startActivity(Intent(this@SplashActivity,AdActivity::class.java))
                finish()
            }
        }

        // 初始化SDK
        val builder = com.bytedance.sdk.openadsdk.d_2.a_2()
        // This timestamp is taken before the settings object is built and is stored under
        // "csj_b_st_ts". A second reading goes under "csj_c_i_ts" after wq.yn is called.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        builder.a = SerialConfig.adIdPref
        builder.b = activity.getString(R.string.app_name)
        builder.c = AdSdkController()
        builder.d = true
        // builder.e can start out null, so it is created here to keep the put below from throwing.
        if (builder.e == null) {
            builder.e = HashMap()
        }
        builder.e.put("csj_b_st_ts", elapsedRealtime)
        val setting = com.bytedance.sdk.openadsdk.o_2(builder)
        wq.yn(activity)
        setting.d?.put("csj_c_i_ts", SystemClock.elapsedRealtime())
        // The built setting is stored in t_2.a and then read back. The elvis throw fires only if
        // that read returns null.
        com.bytedance.sdk.openadsdk.t_2.a = setting
        val config = com.bytedance.sdk.openadsdk.t_2.a
                ?: throw IllegalArgumentException("TTAdConfig is null, please check.")
        com.bytedance.sdk.openadsdk.u_2.b(activity)
        // The live_init entry is forwarded only when l_2.yn() is false and the value is a Map. A
        // missing key or a value of any other type is skipped.
        if (!l_2.yn()) {
            val liveInitExtra = config.d?.get("live_init")
            if (liveInitExtra is Map<*, *>) {
                ja.instance().setLiveInitExtra(liveInitExtra as Map<String, Any>)
            }
        }
        // AdLoadListenerBridge wraps MyAdLoadListener and becomes the callback passed to the final
        // call. This is how that call's result reaches the two handlers above.
        val callback = AdLoadListenerBridge(
                MyAdLoadListener()
        )
        // t_2.a is checked again right before the final call, which takes it as its second
        // argument.
        if (com.bytedance.sdk.openadsdk.t_2.a == null) {
            throw IllegalArgumentException("TTAdConfig is null, please exec TTAdSdk.init before TTAdSdk.start.")
        }
        com.bytedance.sdk.openadsdk.t_2.b.a.yn(com.bytedance.sdk.openadsdk.u_2.a(),
                com.bytedance.sdk.openadsdk.t_2.a,
                callback
        )
    }

    /**
     * Fullscreen is turned on when the view is set up, before either the dialog or the splash
     * content appears.
     */
    override fun initView() {
        // 全面屏
        setFullscreen(true)
    }
}
