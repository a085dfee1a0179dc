package com.belbevia.zhzslite.sort;

import com.drake.engine.base.EngineFragment;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.databinding.FragmentOtherBinding;

/**
 * The constructor passes the fragment_sort layout, the same one SortFragment uses.
 */
public final class OtherFragment extends EngineFragment<FragmentOtherBinding> {
    public OtherFragment() {
        super(R.layout.fragment_sort);
    }

    @Override
    public final void a() {

    }

    @Override
    public final void b() {

    }
}
