/*
 * Launches the app through the splash with consent stored and checks the main screen. It covers
 * the device panel and its battery and network updates, tab switching and the end drawer. It also
 * covers the tool-mode and contact dialogs, the privacy page, and the screen each control starts.
 * Last come the game dialog, the profile fragment, and how back treats the profile page.
 */
package com.belbevia.zhzslite

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import com.belbevia.zhzslite.AppLaunch.advance
import com.belbevia.zhzslite.AppLaunch.context
import com.belbevia.zhzslite.AppLaunch.mainFromLauncher
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.databinding.DialogContactBinding
import com.belbevia.zhzslite.databinding.DialogSelectGameBinding
import com.belbevia.zhzslite.databinding.DialogToolModeBinding
import com.belbevia.zhzslite.mine.MineFragment
import com.belbevia.zhzslite.mine.WebViewActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {


    @Test
    fun devicePanelShowsTheDeviceAndFollowsBatteryAndNetwork() {
        // The controller is kept so the activity can be paused and resumed, after which the
        // network label is expected to be read again.
        val controller = AppLaunch.mainControllerFromLauncher()
        val b = controller.get().binding
        assertEquals(Build.MODEL, b.tvModel.text.toString())
        assertEquals("Android ${Build.VERSION.RELEASE}", b.tvAndroidVersion.text.toString())
        assertEquals(Build.HARDWARE.uppercase(), b.tvHardware.text.toString())
        // RAM and storage depend on the host, so only their format is checked; [.,] allows either
        // decimal separator.
        assertTrue(b.tvRam.text.toString(), Regex("\\d+[.,]\\d GB RAM").matches(b.tvRam.text))
        assertTrue(b.tvStorage.text.toString(), Regex("\\d+[.,]\\dGB / \\d+GB").matches(b.tvStorage.text))
        assertTrue(b.pbStorage.progress in 0..100)

        // A sticky battery broadcast: level 45 of scale 100 should show 45%. Temperature 368 is in
        // tenths of a degree, and the expected 36°C shows that 36.8 is truncated, not rounded.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 368))
        val cm = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Each network state is paired with its expected label: WiFi, LTE as 4G, NR as 5G, UMTS as
        // the generic mobile-data label, and no active network as disconnected.
        val cases = listOf(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) to "WiFi",
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED) to "4G",
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR, true, NetworkInfo.State.CONNECTED) to "5G",
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS, true, NetworkInfo.State.CONNECTED) to "移动数据",
            null to "已断开",
        )
        for ((info, label) in cases) {
            cm.setActiveNetworkInfo(info)
            // Pause then resume makes the screen read the network again, and the label is checked
            // after each cycle.
            controller.pause().resume()
            assertEquals(label, b.tvNetwork.text.toString())
        }
        // Battery values are checked only after the pause and resume cycles, by which time the
        // sticky broadcast has been delivered.
        assertEquals("45%", b.tvBattery.text.toString())
        assertEquals("36°C", b.tvTemperature.text.toString())
    }

    @Test
    fun tabsSwitchTheContent() {
        val main = mainFromLauncher()
        val b = main.binding
        // The active tab is white and bold, the other grey #999999. Indicators switch between
        // VISIBLE and INVISIBLE and so keep their space, while the content layouts switch between
        // VISIBLE and GONE.
        fun assertTab(tools: Boolean) {
            val (on, off) = if (tools) b.tvToolsTab to b.tvHomeTab else b.tvHomeTab to b.tvToolsTab
            assertEquals(Color.WHITE, on.currentTextColor)
            assertEquals(Typeface.BOLD, on.typeface.style and Typeface.BOLD)
            assertEquals(Color.parseColor("#999999"), off.currentTextColor)
            assertEquals(if (tools) View.VISIBLE else View.INVISIBLE, b.toolsTabIndicator.visibility)
            assertEquals(if (tools) View.INVISIBLE else View.VISIBLE, b.homeTabIndicator.visibility)
            assertEquals(if (tools) View.VISIBLE else View.GONE, b.layoutTools.visibility)
            assertEquals(if (tools) View.GONE else View.VISIBLE, b.layoutHome.visibility)
        }
        // The tools tab is active when the screen is opened from the launcher.
        assertTab(true)
        // btnMainNav2 selects the home tab.
        b.btnMainNav2.performClick()
        assertTab(false)
        b.btnMainMenu0.performClick()
        // Menu item 0 switches back to the tools tab.
        assertTab(true)
    }

    @Test
    fun drawerOpensAtTheEndAndCloses() {
        val main = mainFromLauncher()
        val drawer = main.binding.drawerLayout
        // frames: the drawer slides as its scroll is computed on each drawn frame
        fun settle() = repeat(40) { advance(16); drawer.computeScroll() }
        main.binding.btnMainNav4.performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        main.binding.btnMainTool4.performClick()
        settle()
        // isDrawerVisible is false only once the drawer has fully slid out, which settle's 640 ms
        // of frames must allow for.
        assertFalse(drawer.isDrawerVisible(GravityCompat.END))
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Walks up from a view inside the dialog to the nearest ancestor that carries a data binding.
     * The dialog's binding class can then be used without knowing its root view.
     */
    private fun <T : androidx.databinding.ViewDataBinding> bindingOf(dialog: AlertDialog, id: Int): T {
        val view = dialog.findViewById<View>(id)!!
        var root: View = view
        // If no ancestor carries a binding, the walk ends in a cast error at the root's non-View
        // parent.
        while (DataBindingUtil.getBinding<T>(root) == null) root = root.parent as View
        return DataBindingUtil.getBinding(root)!!
    }

    @Test
    fun toolModeDialogCloseNormalAndPowerModes() {
        val main = mainFromLauncher()
        // Two controls open the same tool-mode dialog, and each is run through close, normal and
        // power.
        for (open in listOf(main.binding.btnMainMenu1, main.binding.btnMainTool3)) {
            open.performClick()
            var dialog = latestAlert()
            bindingOf<DialogToolModeBinding>(dialog, R.id.iv_close).ivClose.performClick()
            assertFalse(dialog.isShowing)

            open.performClick()
            dialog = latestAlert()
            bindingOf<DialogToolModeBinding>(dialog, R.id.btn_normal).btnNormal.performClick()
            // Only the launch-failed prefix is fixed; the rest of the message is not checked.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("启动失败："))
            assertFalse(dialog.isShowing)

            open.performClick()
            dialog = latestAlert()
            bindingOf<DialogToolModeBinding>(dialog, R.id.btn_power).btnPower.performClick()
            assertEquals("当贝模式", ShadowToast.getTextOfLatestToast())
            assertFalse(dialog.isShowing)
        }
        // None of the six dialog actions may have started an activity.
        assertTrue(shadowOf(main).nextStartedActivity == null)
    }

    @Test
    fun contactDialogCopiesTheEmailOrCloses() {
        val main = mainFromLauncher()
        main.binding.btnMainMenu5.performClick()
        var dialog = latestAlert()
        // The id only has to lie inside the dialog to find its binding; the control clicked is the
        // binding's btnClose field.
        bindingOf<DialogContactBinding>(dialog, R.id.btnCancel).btnClose.performClick()
        assertFalse(dialog.isShowing)
        main.binding.btnMainMenu5.performClick()
        dialog = latestAlert()
        bindingOf<DialogContactBinding>(dialog, R.id.btnCopyQQ).btnAction.performClick()
        // Copying puts the email address on the clipboard under the label 邮箱 (email) and confirms
        // with a toast.
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("邮箱", clip.description.label.toString())
        assertEquals("support@contact.example", clip.getItemAt(0).text.toString())
        assertEquals("邮箱号已复制到剪贴板", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun privacyPageLoadsUnderTheToolbarAndBackFinishes() {
        val web = openFromMain(WebViewActivity::class.java, mainFromLauncher()) { it.btnMainNav5 }
        val webView = web.binding.webView
        assertEquals("https://appfile.example/app/privacy.html", shadowOf(webView).lastLoadedUrl)
        // The title reported through the WebChromeClient must become the toolbar title.
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "隐私政策")
        assertEquals("隐私政策", web.engineToolbarBinding.actionTitle.text.toString())
        web.engineToolbarBinding.actionLeft.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun everyControlStartsItsScreen() {
        val main = mainFromLauncher()
        val b = main.binding
        // Class names are compared in full under the app package; the tools and mine screens sit
        // in subpackages.
        val z = "com.belbevia.zhzslite."
        val screens = listOf(
            b.btnMainMenu2 to "tools.ImageCleanerActivity", b.btnMainMenu3 to "LedgerActivity",
            b.btnMainMenu4 to "tools.ImageEnhanceActivity", b.btnMainNav0 to "tools.ImageCropActivity",
            b.btnMainNav1 to "tools.ImageRotateActivity", b.btnMainNav3 to "ArchiveActivity",
            b.btnMainTool0 to "tools.ImageFilterActivity", b.btnMainTool1 to "tools.ImageToneActivity",
            b.btnMainTool2 to "tools.FaceCodeActivity", b.btnHomeTool0 to "tools.ImageMosaicActivity",
            b.btnHomeTool1 to "tools.ImageStickerActivity", b.btnHomeTool2 to "tools.ImageStitchActivity",
            b.btnHomeTool3 to "tools.ImageWatermarkActivity", b.btnHomeTool4 to "tools.ImageProcessActivity",
            b.btnHomeMenu0 to "CompressActivity", b.btnHomeMenu1 to "ConverterActivity",
            b.btnHomeMenu4 to "mine.AboutActivity", b.btnMainNav5 to "mine.WebViewActivity",
        )
        // nextStartedActivity also removes the start it returns, so each check sees only its own
        // control's start.
        for ((view, screen) in screens) {
            view.performClick()
            assertEquals(z + screen, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // The process tool is started again so its extras can be read: mode TUNE and title 调色
        // (colour tuning).
        b.btnHomeTool4.performClick()
        val process = shadowOf(main).nextStartedActivity
        assertEquals("TUNE", process.getStringExtra("mode"))
        assertEquals("调色", process.getStringExtra("title"))

        // the game-selection dialog: each row opens the game settings with its name
        b.btnHomeMenu2.performClick()
        val dialog = latestAlert()
        val game = bindingOf<DialogSelectGameBinding>(dialog, R.id.iv_close_game)
        assertEquals("国服版", game.gameVersion1.tvGameName.text.toString())
        val rows = with(game) { listOf(gameVersion1, gameVersion2, gameVersion3, gameVersion4, gameVersion5, gameVersion6, gameVersion7, gameVersion8) }
        // All eight rows must carry distinct, non-blank game names.
        assertEquals(8, rows.map { it.tvGameName.text.toString() }.filter(String::isNotBlank).distinct().size)
        // Enabling a row closes the dialog and starts the game settings with that row's name as
        // game_name.
        game.gameVersion3.btnEnable.performClick()
        assertFalse(dialog.isShowing)
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(z + "tools.GameSettingsActivity", settings.component!!.className)
        assertEquals(game.gameVersion3.tvGameName.text.toString(), settings.getStringExtra("game_name"))
        b.btnHomeMenu2.performClick()
        val again = latestAlert()
        bindingOf<DialogSelectGameBinding>(again, R.id.iv_close_game).ivCloseGame.performClick()
        assertFalse(again.isShowing)

        // the profile page over the screen
        b.btnHomeMenu3.performClick()
        // The fragment is added through the main looper, so the looper is idled before looking for
        // a visible MineFragment.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible })
    }

    @Test
    fun backClosesTheProfilePageFirstThenKeepsTheScreen() {
        val main = mainFromLauncher()
        main.binding.btnHomeMenu3.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press is consumed by removing the profile fragment, without moving the
        // task back.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(main.supportFragmentManager.fragments.any { it is MineFragment })
        assertFalse(shadowOf(main).isTaskMovedToBack)
        // With no profile page left, back moves the task to the background instead of finishing
        // the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertTrue(shadowOf(main).isTaskMovedToBack)
        assertFalse(main.isFinishing)
    }
}
