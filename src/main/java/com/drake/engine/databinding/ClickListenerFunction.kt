/*
 * Adapts a View.OnClickListener into a (View) -> Unit function by forwarding each call.
 */
package com.drake.engine.databinding

import android.view.View

internal class ClickListenerFunction(private val onClickListener: View.OnClickListener) : Function1<View, Unit> {
  override fun invoke(v: View) {
    onClickListener.onClick(v)
  }
}
