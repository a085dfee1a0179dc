// Stand-in for the StatusBar library's helpers (shrunk to c5.a_2; liangjingkanji/StatusBar is not
// served): a = darkMode (dark status-bar icons), b = setFullscreen.
package c5

import android.app.Activity
import android.view.View
import android.view.WindowManager

object a_2 {
  @JvmStatic
  fun a(activity: Activity, darkMode: Boolean) {
    val decor = activity.window.decorView
    val flags = decor.systemUiVisibility
    decor.systemUiVisibility = if (darkMode) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
  }

  @JvmStatic
  fun b(activity: Activity, fullscreen: Boolean) {
    if (fullscreen) activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
  }
}
