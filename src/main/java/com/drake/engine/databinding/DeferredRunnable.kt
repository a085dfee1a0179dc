/*
 * Runnable meant to be posted, whose type picks one of three deferred actions on the three stored
 * objects. Type 0 widens a view's start and end padding by the widths of the views beside it,
 * which are only known after layout. Type 1 hands its objects to b.b; any other type dismisses a
 * dialog and shows a success toast.
 */
package com.drake.engine.databinding

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.sigmob.sdk.base.models.rtb.BidResponse
import com.sigmob.sdk.nativead.b
import com.belbevia.zhzslite.MainActivity

class DeferredRunnable(val type: Int, val callback: KeyEvent.Callback?, val first: Any?, val second: Any?) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        // A null left or right view adds 0; e.g. paddingStart 8 with a 48-pixel left view becomes
        // 56, and each further run adds the widths again.
        val left = callback as View?
        val view = first as View
        val right = second as View?
        view.setPaddingRelative(view.paddingStart + (left?.width ?: 0), view.paddingTop, view.paddingEnd + (right?.width ?: 0), view.paddingBottom)
      }
      1 -> b.b(callback as b, first as BidResponse, second as Context)
      else -> {
        val dialog = callback as AlertDialog
        val activity = first as MainActivity
        val toolName = second as String
        dialog.dismiss()
        Toast.makeText(activity, toolName + "优化成功", Toast.LENGTH_SHORT).show()
      }
    }
  }
}
