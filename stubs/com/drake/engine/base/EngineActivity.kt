// Stand-in for the Engine library's EngineActivity (not served): inflates the layout, binds it
// through DataBindingUtil and runs initView then initData.
package com.drake.engine.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class EngineActivity<B : ViewDataBinding> @JvmOverloads constructor(
  @LayoutRes private val contentLayoutId: Int = 0
) : FinishBroadcastActivity() {

  lateinit var binding: B
  lateinit var rootView: View

  open fun initView() {}

  open fun initData() {}

  override fun onCreate(savedInstanceState: android.os.Bundle?) {
    super.onCreate(savedInstanceState)
    if (contentLayoutId != 0) setContentView(contentLayoutId)
  }

  override fun setContentView(@LayoutRes layoutResID: Int) {
    setContentView(layoutInflater.inflate(layoutResID, null))
  }

  override fun setContentView(view: View) {
    rootView = view
    super.setContentView(view)
    bindContent(view)
    initView()
    initData()
  }

  /** Binds the content view; EngineToolbarActivity binds the part below its toolbar. */
  protected open fun bindContent(view: View) {
    binding = DataBindingUtil.bind(view)!!
    binding.lifecycleOwner = this
  }
}
