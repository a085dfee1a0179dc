/*
 * Click function that finishes the given activity after its exit transition; the activity must not
 * be null.
 */
package com.drake.engine.databinding

import android.app.Activity
import android.view.View

internal class FinishActivityFunction(private val finalActivity: Activity?) : Function1<View, Unit> {
  override fun invoke(it: View) {
    finalActivity!!.finishAfterTransition()
  }
}
