/*
 * Broadcast receiver tied to one activity: any broadcast it receives finishes that activity unless
 * the intent names that activity's own class.
 */
package com.drake.engine.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FinishBroadcastReceiver(val activity: FinishBroadcastActivity) : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    val skip = intent.getSerializableExtra("finish_skip")
    // The activity class passed as "finish_skip" stays open
    if (skip != null && activity.javaClass == skip) {
      return
    }

    activity.finish()
  }
}
