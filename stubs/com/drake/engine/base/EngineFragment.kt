// Stand-in for the Engine library's EngineFragment (not served): binds the fragment's layout and
// runs initView then initData.
package com.drake.engine.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class EngineFragment<B : ViewDataBinding> @JvmOverloads constructor(
  @LayoutRes contentLayoutId: Int = 0
) : Fragment(contentLayoutId) {

  lateinit var binding: B

  open fun initView() {}

  open fun initData() {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = DataBindingUtil.bind(view)!!
    binding.lifecycleOwner = viewLifecycleOwner
    initView()
    initData()
  }
}
