/*
 * Tests the splash start path: the consent dialog on first start, its two links and its two ways
 * out, then the config fetch that picks MainActivity or AdActivity, and AdActivity's unlock
 * countdown. Consent is stored in the "isPlace" preferences under "agree". startWithConfig writes
 * it first so the splash skips the dialog and goes straight to the fetch. Config is served by a
 * local ConfigServer trusted in the JVM, and that server is closed once the splash's next started
 * intent has been taken into the field started. The parsed config lands in SerialConfig fields,
 * which the tests read back.
 */
package com.belbevia.zhzslite

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.belbevia.zhzslite.AppLaunch.build
import com.belbevia.zhzslite.AppLaunch.context
import com.belbevia.zhzslite.AppLaunch.nextStarted
import com.belbevia.zhzslite.AppLaunch.splash
import com.belbevia.zhzslite.AppLaunch.waitUntil
import com.belbevia.zhzslite.ad.AdActivity
import com.belbevia.zhzslite.mine.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartPathTest {


    /**
     * Returns the latest dialog and fails the test if there is none or it isn't showing.
     */
    private fun consentDialog() = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

    /**
     * Reads the stored consent; when the key is unset, the default is the empty string that the
     * decline test compares against.
     */
    private fun agreed() = context.getSharedPreferences("isPlace", Context.MODE_PRIVATE).getString("agree", "")!!

    @Test
    fun firstStartAsksConsentThenProgressLeadsToMainAndSecondStartSkipsIt() {
        val splash = splash()
        val dialog = consentDialog()
        assertEquals("用户协议及隐私政策", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        val text = dialog.findViewById<TextView>(R.id.tv_content).text as Spanned
        // Sorting by span start makes index 0 the first link in the text, the user agreement, and
        // index 1 the privacy policy, whatever order getSpans returns them in.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // Calling onClick directly with the content view, as a tap would pass it, opens
        // WebViewActivity with the document's address in "load_url".
        spans[0].onClick(dialog.findViewById(R.id.tv_content))
        val user = shadowOf(splash).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, user.component!!.className)
        assertEquals("https://docs.example/app/user.html", user.getStringExtra("load_url"))
        spans[1].onClick(dialog.findViewById(R.id.tv_content))
        assertEquals("https://docs.example/app/privacy.html", shadowOf(splash).nextStartedActivity.getStringExtra("load_url"))

        // Confirming must close the dialog, store a non-empty consent and show the progress
        // layout.
        dialog.findViewById<TextView>(R.id.ok).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(agreed().isNotEmpty())
        assertEquals(View.VISIBLE, splash.binding.llLayout.visibility)
        // no config server: the request fails and the 2 s progress runs to MainActivity
        waitUntil { splash.binding.tvProgressText.text.startsWith("正在初始化数据") }
        val main = nextStarted(splash)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // At the end the text reads 100% and the fill view is as wide as its parent track.
        // Checking track > 0 keeps an unlaid-out 0 == 0 from passing.
        assertEquals("正在初始化数据 (100%)", splash.binding.tvProgressText.text.toString())
        val track = (splash.binding.vProgressFill.parent as View).width
        assertTrue(track > 0 && splash.binding.vProgressFill.layoutParams.width == track)
        assertTrue(splash.isFinishing)

        // The second splash finds consent stored, so it shows no new dialog: the latest dialog is
        // either null or still the first one. It goes straight on to MainActivity.
        val again = splash()
        val last = ShadowDialog.getLatestDialog()
        assertTrue(last == null || last === dialog)
        assertEquals(MainActivity::class.java.name, nextStarted(again).component!!.className)
    }

    @Test
    fun declineAndCloseIconFinishWithoutConsent() {
        val first = splash()
        val declined = consentDialog()
        // Both exits, the cancel button here and the close icon below, dismiss the dialog, finish
        // the splash, store nothing and start no activity.
        declined.findViewById<TextView>(R.id.cancel).performClick()
        assertFalse(declined.isShowing)
        assertTrue(first.isFinishing)
        val second = splash()
        val dialog = consentDialog()
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(second.isFinishing)
        assertEquals("", agreed())
        assertNull(shadowOf(second).nextStartedActivity)
    }

    /**
     * commit() writes consent synchronously before the splash is built. use() keeps the server
     * running until nextStarted has returned the splash's next intent, and then closes it.
     */
    private fun startWithConfig(server: ConfigServer): SplashActivity {
        context.getSharedPreferences("isPlace", Context.MODE_PRIVATE).edit().putString("agree", "agree").commit()
        return server.trustInJvm().start().use { splash().also { s -> nextStarted(s).let { started = it } } }
    }

    /**
     * Set only inside startWithConfig; each test reads it with !!.
     */
    private var started: android.content.Intent? = null

    @Test
    fun statusNonZeroStoresConfigAndOpensAdActivity() {
        // A non-zero status leads to AdActivity, and each JSON field is copied into its
        // SerialConfig field, with the status stored as the ad flag.
        startWithConfig(ConfigServer().config("{\"status\":1,\"num\":2,\"adId\":\"5001\",\"adJili\":\"9001\"}"))
        assertEquals(AdActivity::class.java.name, started!!.component!!.className)
        assertEquals(1, SerialConfig.adFlagPref)
        assertEquals(2, SerialConfig.adNumPref)
        assertEquals("5001", SerialConfig.adIdPref)
        assertEquals("9001", SerialConfig.adJiliPref)
    }

    @Test
    fun statusZeroHttpErrorAndBadJsonGoToMain() {
        // Three cases in one test: status 0, HTTP 500 with a valid body, and truncated JSON. Each
        // goes to MainActivity with the flag at 0, and each call to startWithConfig overwrites
        // started.
        for (server in listOf(
            ConfigServer().config("{\"status\":0,\"num\":3,\"adId\":\"5001\",\"adJili\":\"9001\"}"),
            ConfigServer().config("{\"status\":1,\"num\":2,\"adId\":\"5001\",\"adJili\":\"9001\"}", status = 500),
            ConfigServer().config("{status:"),
        )) {
            startWithConfig(server)
            assertEquals(MainActivity::class.java.name, started!!.component!!.className)
            assertEquals(0, SerialConfig.adFlagPref)
        }
    }

    @Test
    fun adUnlockCountsDownToOneThenOpensMain() {
        startWithConfig(ConfigServer().config("{\"status\":1,\"num\":2,\"adId\":\"5001\",\"adJili\":\"9001\"}"))
        // AdActivity is built from the intent the splash started. With num 2 it shows the unlock
        // dialog with 2, then again with 1 after one ad.
        val ad = build(started!!, AdActivity::class.java)
        for (n in listOf(2, 1)) {
            val dialog = ShadowDialog.getLatestDialog()!!
            assertTrue(dialog.isShowing)
            assertEquals("系统提示", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals("为了支持我们免费运营，观看${n}次广告解锁全部功能", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
            dialog.findViewById<TextView>(R.id.ok).performClick()
            assertFalse(dialog.isShowing)
            // Only after the first confirm does an ad have to finish. The poll advances time by
            // 100 until remainingAds drops to 1 and a new dialog has replaced the old one, so the
            // next pass reads the new dialog.
            if (n == 2) waitUntil { AppLaunch.advance(100); ad.remainingAds == 1 && ShadowDialog.getLatestDialog() !== dialog }
        }
        assertEquals(MainActivity::class.java.name, nextStarted(ad).component!!.className)
        assertEquals("正在初始化数据 (100%)", ad.binding.progressText.text.toString())
        assertTrue(ad.isFinishing)
    }

    @Test
    fun unlockCancelOnlyClosesAndALoadErrorStillCounts() {
        // Built without an intent, so the count 3 and the empty code id come only from
        // SerialConfig.
        SerialConfig.adNumPref = 3
        SerialConfig.adJiliPref = ""
        val ad = org.robolectric.Robolectric.buildActivity(AdActivity::class.java).setup().get()
        val first = ShadowDialog.getLatestDialog()!!
        // Cancel only dismisses: the activity keeps running and the count stays at 3.
        first.findViewById<TextView>(R.id.cancel).performClick()
        assertFalse(first.isShowing)
        assertFalse(ad.isFinishing)
        assertEquals(3, ad.remainingAds)
        // an empty reward code id fails to load; the error counts as a watched ad
        ad.showAdUnlockDialog()
        ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.ok).performClick()
        waitUntil { ad.remainingAds == 2 }
        // After the failed load is counted, a fresh dialog for the next ad is showing.
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
