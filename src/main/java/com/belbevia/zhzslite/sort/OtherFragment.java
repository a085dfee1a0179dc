/*
 * Hands the fragment_other layout resource to the EngineFragment superclass and overrides initView
 * and initData with empty bodies, so it adds no behaviour of its own.
 */
package com.belbevia.zhzslite.sort;

import com.drake.engine.base.EngineFragment;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.databinding.FragmentOtherBinding;

/**
 * Other tab fragment bound to the fragment_other layout.
 */
public final class OtherFragment extends EngineFragment<FragmentOtherBinding> {
    public OtherFragment() {
        super(R.layout.fragment_other);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }
}
