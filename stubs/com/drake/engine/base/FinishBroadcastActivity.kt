// Stand-in for the Engine library's FinishBroadcastActivity (liangjingkanji/Engine is not served
// by the registry): an AppCompatActivity that finishes when the app broadcasts ACTION_FINISH.
package com.drake.engine.base

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class FinishBroadcastActivity : AppCompatActivity() {
  private val finishReceiver by lazy { FinishBroadcastReceiver(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val filter = IntentFilter(packageName + ACTION_FINISH)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(finishReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
      registerReceiver(finishReceiver, filter)
    }
  }

  override fun onDestroy() {
    unregisterReceiver(finishReceiver)
    super.onDestroy()
  }

  companion object {
    const val ACTION_FINISH = ".finish"
  }
}
