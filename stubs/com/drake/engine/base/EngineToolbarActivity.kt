// Stand-in for the Engine library's EngineToolbarActivity (not served): the layout sits under the
// Engine toolbar (layout_engine_toolbar), whose title follows setTitle and whose left action
// calls onBack.
package com.drake.engine.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belbevia.zhzslite.R
import com.drake.engine.databinding.LayoutEngineToolbarBinding

/**
 * Stacks the toolbar above the content in a vertical LinearLayout, so bindContent binds child 1,
 * the content, rather than the wrapper.
 */
abstract class EngineToolbarActivity<B : ViewDataBinding> @JvmOverloads constructor(
  @LayoutRes contentLayoutId: Int = 0
) : EngineActivity<B>(contentLayoutId) {

  lateinit var engineToolbarBinding: LayoutEngineToolbarBinding

  override fun setContentView(view: View) {
    val frame = LinearLayout(this)
    frame.orientation = LinearLayout.VERTICAL
    engineToolbarBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_engine_toolbar, frame, true)
    engineToolbarBinding.actionLeft.setOnClickListener { onBack(it) }
    frame.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    super.setContentView(frame)
  }

  override fun bindContent(view: View) {
    super.bindContent((view as ViewGroup).getChildAt(1))
  }

  override fun onTitleChanged(title: CharSequence?, color: Int) {
    super.onTitleChanged(title, color)
    if (::engineToolbarBinding.isInitialized) engineToolbarBinding.actionTitle.text = title
  }

  open fun onBack(v: View) {
    finish()
  }
}
