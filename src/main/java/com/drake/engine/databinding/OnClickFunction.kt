/*
 * Wraps a View.OnClickListener as a (View) -> Unit function that forwards every call.
 */
package com.drake.engine.databinding

import android.view.View

internal class OnClickFunction(private val clickListener: View.OnClickListener) : Function1<View, Unit> {
  override fun invoke(it: View) {
    clickListener.onClick(it)
  }
}
