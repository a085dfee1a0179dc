package com.belbevia.zhzslite

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (not part of the test suite): launches the manifest's launcher
 * activity as a phone's launcher does, lets it run (following the screens it opens), saves
 * target/screen.png with any dialog drawn over the screen, and prints the texts shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
  @Test
  fun start() {
    // -Dstart.config='{"status":1,...}' answers the splash's config fetch from this JVM (ConfigServer)
    System.getProperty("start.config")?.let { ConfigServer().config(it).trustInJvm().start() }
    val launch = AppLaunch.launcherIntent()
    var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
    fun run() = repeat(6) {
      Thread.sleep(500) // background work (the config fetch) runs in real time
      AppLaunch.advance(3000)
      val next: Intent = shadowOf(activity).nextStartedActivity ?: return@repeat
      println("started: " + next.component?.className)
      activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }
    run()
    // -Dstart.click=text1,text2 taps the shown controls with those texts in turn, as a user would
    for (label in System.getProperty("start.click", "").split(',').filter(String::isNotBlank)) {
      val roots = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView } + activity.window.decorView
      val target = roots.firstNotNullOfOrNull { findText(it, label) } ?: error("nothing shows \"$label\"")
      println("click: $label")
      tap(target)
      run()
    }
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    root.draw(canvas)
    val texts = mutableListOf<String>()
    collectTexts(root, texts)
    for (dialog in ShadowDialog.getShownDialogs().filter(Dialog::isShowing)) {
      val view = dialog.window!!.decorView
      canvas.drawColor(0x66000000)
      val top = when (dialog.window!!.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
        Gravity.BOTTOM -> bitmap.height - view.height
        Gravity.TOP -> 0
        else -> (bitmap.height - view.height) / 2
      }
      canvas.save()
      canvas.translate(((bitmap.width - view.width) / 2).toFloat(), top.toFloat())
      view.draw(canvas)
      canvas.restore()
      collectTexts(view, texts)
    }
    val file = File("target/screen.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screen: " + activity.javaClass.name + " saved to " + file.absolutePath)
    texts.forEach { println("text: $it") }
  }

  /** A finger's tap on the middle of the view, dispatched from its window's root as touches are. */
  private fun tap(view: View) {
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true) // scrolled into sight
    AppLaunch.advance(0)
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = android.os.SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
      val event = MotionEvent.obtain(time, time, action, x, y, 0)
      view.rootView.dispatchTouchEvent(event)
      event.recycle()
    }
  }

  private fun findText(view: View, label: String): View? {
    if (view.visibility != View.VISIBLE) return null
    if (view is TextView && view.text.toString() == label) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), label)?.let { return it }
    return null
  }

  private fun collectTexts(view: View, out: MutableList<String>) {
    if (view.visibility != View.VISIBLE) return
    if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().replace('\n', ' '))
    if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
  }
}
