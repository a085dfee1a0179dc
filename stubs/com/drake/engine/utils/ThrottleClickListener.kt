// Stand-in for the Engine library's throttled click listener (not served): runs block on a click
// unless the previous accepted click was less than interval ago.
package com.drake.engine.utils

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

class ThrottleClickListener(
  private val interval: Long = 500,
  private val unit: TimeUnit = TimeUnit.MILLISECONDS,
  private val block: View.() -> Unit
) : View.OnClickListener {
  private var lastTime = 0L

  override fun onClick(v: View) {
    val now = SystemClock.elapsedRealtime()
    if (lastTime == 0L || now - lastTime >= unit.toMillis(interval)) {
      lastTime = now
      v.block()
    }
  }
}
