/*
 * Tests the profile tab of MainActivity, plus three more fragments, under Robolectric. Each
 * profile test starts the app through the AppLaunch helpers and reaches MineFragment by tapping
 * the third bottom-menu button. It then checks what each of the four rows does: open the reward
 * screen, open the download screen, copy an email with a toast, or open the about screen. Started
 * activities are read from the activity shadow's queue, so every nextStartedActivity read takes
 * the intent left by the click just before it. The reward test drives the ad flow twice, first
 * with no code id and then with an initialised SDK and a code id, polling the status text until it
 * changes.
 */
package com.belbevia.zhzslite

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belbevia.zhzslite.AppLaunch.build
import com.belbevia.zhzslite.AppLaunch.context
import com.belbevia.zhzslite.AppLaunch.mainFromLauncher
import com.belbevia.zhzslite.AppLaunch.waitUntil
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.databinding.FragmentHomepageBinding
import com.belbevia.zhzslite.databinding.FragmentOtherBinding
import com.belbevia.zhzslite.databinding.FragmentSortBinding
import com.belbevia.zhzslite.homepage.HomePageFragment
import com.belbevia.zhzslite.mine.AboutActivity
import com.belbevia.zhzslite.mine.DownloadLinkActivity
import com.belbevia.zhzslite.mine.JiliActivity
import com.belbevia.zhzslite.mine.MineFragment
import com.belbevia.zhzslite.mine.WebViewActivity
import com.belbevia.zhzslite.sort.OtherFragment
import com.belbevia.zhzslite.sort.SortFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest {


    /**
     * Clicking the menu button posts a fragment transaction to the main looper, and idling the
     * looper runs it so the fragment list holds the MineFragment. single() fails the test if no
     * MineFragment or more than one is attached.
     */
    private fun profile(main: MainActivity): MineFragment {
        main.binding.btnHomeMenu3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * Joins the texts of the row's direct TextView children with joinToString's default ", "
     * separator and skips other views and nested groups. A row holding an icon and one label gives
     * just that label's text.
     */
    private fun label(row: ViewGroup): String =
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().joinToString { it.text }

    @Test
    fun profileRowsOpenRewardDownloadCopyAndAbout() {
        val main = mainFromLauncher()
        val mine = profile(main)
        val b = mine.binding
        // Each row is matched by a word its label contains rather than the exact text, and the
        // joined label doubles as the failure message.
        assertTrue(label(b.firstLayout), label(b.firstLayout).contains("激励"))
        assertTrue(label(b.secondLayout), label(b.secondLayout).contains("下载"))
        assertTrue(label(b.thirdLayout), label(b.thirdLayout).contains("邮箱"))
        assertTrue(label(b.fourthLayout), label(b.fourthLayout).contains("关于"))

        // Each click is read back at once because reading nextStartedActivity removes the intent;
        // keeping click and read in pairs matches every assertion to its own row.
        b.firstLayout.performClick()
        assertEquals(JiliActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        b.secondLayout.performClick()
        assertEquals(DownloadLinkActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        b.thirdLayout.performClick()
        // The third row starts no activity, so its effect is read from the system clipboard.
        // primaryClip!! fails the test if the click set nothing; both the clip label and its first
        // item are checked, along with the toast.
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("邮箱", clip.description.label.toString())
        assertEquals("support@contact.example", clip.getItemAt(0).text.toString())
        assertEquals("邮箱号已复制到剪贴板", ShadowToast.getTextOfLatestToast())
        b.fourthLayout.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutPageShowsTheDisclaimerAndBackFinishes() {
        // openFromMain is given the activity class, a launched MainActivity and a lambda picking
        // the button to press, here the fourth bottom-menu button.
        val about = openFromMain(AboutActivity::class.java, mainFromLauncher()) { it.btnHomeMenu4 }
        val text = about.binding.contentText.text.toString()
        // Only the two ends of the disclaimer are fixed, the numbered opening and the contact
        // line, so the text between them can change without failing this test.
        assertTrue(text, text.startsWith("一：") && text.endsWith("三：联系方式：support@contact.example"))
        assertEquals(android.graphics.Color.WHITE, about.window.statusBarColor)
        // The light-status-bar flag is checked along with the white bar colour, since the two are
        // set separately on the window.
        assertTrue(about.window.decorView.systemUiVisibility and android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        about.binding.actionLeft.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun rewardPagePlaysARewardVideoAndDownloadPageOpensTheWebPage() {
        val main = mainFromLauncher()
        val mine = profile(main)
        // no ad SDK start and no reward code id: the load fails and says so
        mine.binding.firstLayout.performClick()
        val jili = build(shadowOf(main).nextStartedActivity, JiliActivity::class.java)
        val status = jili.findViewById<TextView>(R.id.tv_jili_status)
        // The stored reward code id is cleared right before the click, so this load has no code id
        // whatever an earlier step left there.
        SerialConfig.adJiliPref = ""
        jili.findViewById<TextView>(R.id.btn_jili_watch).performClick()
        // The load result arrives after the click rather than during it, so the status text is
        // polled until it starts with the failure prefix.
        waitUntil { status.text.startsWith("视频加载失败") }
        // started SDK (as the splash's initAd leaves it) and a code id: the video plays to the reward
        val builder = com.bytedance.sdk.openadsdk.d_2.a_2().apply { a = "5001" }
        // Both callback bodies are empty, so the test goes on without waiting for the init result;
        // the waitUntil below is what waits.
        com.bytedance.sdk.openadsdk.t_2.b.a.yn(context, com.bytedance.sdk.openadsdk.o_2(builder), object : com.bytedance.sdk.openadsdk.t_2.a_2 {
            override fun success() {}
            override fun fail() {}
        })
        SerialConfig.adJiliPref = "9001"
        jili.findViewById<TextView>(R.id.btn_jili_watch).performClick()
        // Each poll calls AppLaunch.advance(200) so posted and delayed steps of the playback can
        // run until the reward text appears.
        waitUntil { AppLaunch.advance(200); status.text.toString() == "感谢支持，奖励已发放" }

        mine.binding.secondLayout.performClick()
        // setup() runs DownloadLinkActivity to resumed. In doing so it starts WebViewActivity and
        // finishes itself, so the web intent is read from the download activity's own shadow.
        val download = Robolectric.buildActivity(DownloadLinkActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val web = shadowOf(download).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The page address travels in the "load_url" extra.
        assertEquals("https://appfile.example/zhzslite/download.html", web.getStringExtra("load_url"))
        assertTrue(download.isFinishing)
    }

    @Test
    fun homeSortAndOtherFragmentsInflateAndBindTheirLayouts() {
        // A bare FragmentActivity hosts the fragments, so each one is checked apart from
        // MainActivity's menu. commitNow adds every fragment synchronously, so all views exist as
        // soon as the loop ends.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = listOf<Fragment>(HomePageFragment(), SortFragment(), OtherFragment())
        for (f in fragments) host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        assertTrue((fragments[0] as HomePageFragment).binding is FragmentHomepageBinding)
        assertTrue((fragments[1] as SortFragment).binding is FragmentSortBinding)
        // Widening the binding to Any makes the type test happen at run time and lets the actual
        // class name serve as the failure message.
        val other: Any = (fragments[2] as OtherFragment).binding
        assertTrue(other.javaClass.name, other is FragmentOtherBinding)
        // Every one of the three fragments must have created its view.
        assertFalse(fragments.any { it.view == null })
    }
}
