/*
 * Home page fragment that gives the fragment_homepage layout to its EngineFragment base, bound as
 * FragmentHomepageBinding, and leaves both setup hooks empty.
 */
package com.belbevia.zhzslite.homepage;

import com.drake.engine.base.EngineFragment;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.databinding.FragmentHomepageBinding;

public final class HomePageFragment extends EngineFragment<FragmentHomepageBinding> {
    public HomePageFragment() {
        super(R.layout.fragment_homepage);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }
}
