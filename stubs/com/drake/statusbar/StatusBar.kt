// Stand-in for the StatusBar library's helpers (liangjingkanji/StatusBar is not served): darkMode
// (dark status-bar icons) and setFullscreen.
package com.drake.statusbar

import android.app.Activity
import android.view.View
import android.view.WindowManager

fun Activity.darkMode(darkMode: Boolean) {
  val decor = window.decorView
  val flags = decor.systemUiVisibility
  decor.systemUiVisibility = if (darkMode) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
  else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

fun Activity.setFullscreen(fullscreen: Boolean) {
  if (fullscreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
  else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
