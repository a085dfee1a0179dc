/*
 * Tests GameSettingsActivity, opened with a "game_name" extra that becomes its title. Slider
 * changes show a percent and, when overlay permission is granted, start VisualEffectService with
 * brightness, contrast and saturation extras. Without the permission they start nothing and the
 * primary button is disabled, while the secondary button asks for the permission with request code
 * 123. The launch button shows a loading dialog and then starts LauncherActivity for "国服版" or
 * GlobalActivity for any other name. The last test drives the service directly and checks how
 * brightness maps to the tint of its single overlay.
 */
package com.belbevia.zhzslite.tools

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belbevia.zhzslite.service.VisualEffectService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameSettingsTest {
  /**
   * setup() takes the activity through create, start and resume, so the binding is filled in
   * before any check.
   */
  private fun open(name: String): GameSettingsActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), GameSettingsActivity::class.java).putExtra("game_name", name)
    return Robolectric.buildActivity(GameSettingsActivity::class.java, intent).setup().get()
  }

  @Test
  fun slidersShowPercentAndDriveTheOverlayService() {
    ShadowSettings.setCanDrawOverlays(true)
    val activity = open("国际服")
    assertEquals("国际服", activity.binding.titleLabel.text.toString())
    activity.binding.firstSliderCard.seekBar.progress = 30
    activity.binding.secondSliderCard.seekBar.progress = 70
    assertEquals("30%", activity.binding.firstSliderCard.tvValue.text.toString())
    assertEquals("70%", activity.binding.secondSliderCard.tvValue.text.toString())
    var last: Intent? = null
    // Drains the queue of started services and keeps the last intent. Each slider change starts
    // the service again, so only the last intent carries both new values; the untouched saturation
    // is 50.
    while (true) last = shadowOf(activity).nextStartedService ?: break
    assertEquals(VisualEffectService::class.java.name, last!!.component!!.className)
    assertEquals(30, last.getIntExtra("brightness", -1))
    assertEquals(70, last.getIntExtra("contrast", -1))
    assertEquals(50, last.getIntExtra("saturation", -1))
  }

  @Test
  fun choiceRowsShowTheChoiceResetAsksAndBackFinishes() {
    val activity = open("国服版")
    val b = activity.binding
    // Each of the five choice rows opens an AlertDialog list. Picking position 2 must put that
    // list item's text into the row.
    for (card in listOf(b.firstSpinnerCard, b.secondSpinnerCard, b.thirdSpinnerCard, b.fourthSpinnerCard, b.fifthSpinnerCard)) {
      card.tvSpinner.performClick()
      val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
      list.performItemClick(null, 2, 2)
      assertEquals(list.adapter.getItem(2).toString(), card.tvSpinner.text.toString())
    }
    // Tapping the header title opens the reset confirmation rather than acting at once.
    b.headerTitle.performClick()
    val reset = ShadowDialog.getLatestDialog() as AlertDialog
    assertEquals("是否重置数据", reset.findViewById<TextView>(android.R.id.message)!!.text.toString())
    b.backIcon.performClick()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun withoutOverlayPermissionTheSlidersStartNothing() {
    ShadowSettings.setCanDrawOverlays(false)
    val activity = open("国服版")
    activity.binding.firstSliderCard.seekBar.progress = 30
    // Setting the slider starts no service while the permission is off.
    assertEquals(null, shadowOf(activity).nextStartedService)
    assertFalse(activity.binding.primaryButton.isEnabled)
  }

  @Test
  fun permissionPathAsksForTheOverlayThenGoesOnWhenGranted() {
    ShadowSettings.setCanDrawOverlays(false)
    val activity = open("国服版")
    activity.binding.secondaryButton.performClick()
    assertEquals("请开启悬浮窗权限以使用画质功能", ShadowToast.getTextOfLatestToast())
    // The permission request is started for a result, so it is read from the for-result queue,
    // which holds both the settings action and the request code.
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
    assertEquals(123, request.requestCode)

    ShadowSettings.setCanDrawOverlays(true)
    // The result code passed back is 0, so the ready toast and the dialog follow from the
    // permission now being granted, not from the result code.
    shadowOf(activity).receiveResult(request.intent, 0, null)
    assertEquals("悬浮窗权限已就绪", ShadowToast.getTextOfLatestToast())
    assertTrue(ShadowDialog.getLatestDialog().isShowing)
  }

  @Test
  fun launchOpensLauncherForTheDomesticVersionAndGlobalForOthers() {
    ShadowSettings.setCanDrawOverlays(true)
    for ((name, screen) in listOf("国服版" to LauncherActivity::class.java, "国际服" to GlobalActivity::class.java)) {
      val activity = open(name)
      assertTrue(activity.binding.primaryButton.isEnabled)
      activity.binding.primaryButton.performClick()
      val loading = ShadowDialog.getLatestDialog()
      assertTrue(loading.isShowing)
      // Runs 1500 ms of main-looper time; within that the loading dialog closes, the target screen
      // is started and the settings activity finishes.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
      assertFalse(loading.isShowing)
      assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
      assertTrue(activity.isFinishing)
    }
  }

  @Test
  fun overlayServiceTintsOneOverlayByBrightnessAndRemovesIt() {
    val controller = Robolectric.buildService(VisualEffectService::class.java).create()
    val service = controller.get()
    val windows = shadowOf(service.getSystemService(Context.WINDOW_SERVICE) as WindowManager) as ShadowWindowManagerImpl
    val before = windows.views.size
    // Sends one brightness value, checks that the service still holds exactly one overlay more
    // than before, and returns that overlay's background colour.
    fun start(brightness: Int): Int {
      service.onStartCommand(Intent().putExtra("brightness", brightness), 0, 1)
      assertEquals(before + 1, windows.views.size)
      return (windows.views.last().background as ColorDrawable).color
    }
    // 50 gives a transparent overlay; lower values tint black and higher values tint white: 20
    // gives alpha 90 black and 80 gives alpha 60 white. -30 and 200, outside 0..100, give alpha
    // 200 black and alpha 150 white.
    assertEquals(Color.argb(90, 0, 0, 0), start(20))
    val overlay = windows.views.last()
    assertEquals(Color.argb(200, 0, 0, 0), start(-30))
    assertEquals(Color.TRANSPARENT, start(50))
    assertEquals(Color.argb(60, 255, 255, 255), start(80))
    assertEquals(Color.argb(150, 255, 255, 255), start(200))
    // All five calls reuse one overlay view instead of adding new ones.
    assertSame(overlay, windows.views.last())
    val params = overlay.layoutParams as WindowManager.LayoutParams
    // The overlay window is not touchable, so taps reach the windows below it.
    assertTrue(params.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
    controller.destroy()
    // Destroying the service removes its overlay, and the window count returns to the starting
    // value.
    assertEquals(before, windows.views.size)
  }
}
