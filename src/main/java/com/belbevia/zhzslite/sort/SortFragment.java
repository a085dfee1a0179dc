/*
 * Sort fragment that passes fragment_sort to the EngineFragment base, typed by
 * FragmentSortBinding, and overrides both setup hooks with empty bodies.
 */
package com.belbevia.zhzslite.sort;

import com.drake.engine.base.EngineFragment;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.databinding.FragmentSortBinding;

public final class SortFragment extends EngineFragment<FragmentSortBinding> {
    public SortFragment() {
        super(R.layout.fragment_sort);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }
}
