/*
 * Turns the root view of layout_engine_toolbar into its binding class; any other layout gives
 * null. The binding is only built after the root's tag matches the tag the layout was generated
 * with. getLayoutId does the reverse lookup from that tag.
 */
package com.drake.engine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbevia.zhzslite.R;
import com.drake.engine.databinding.LayoutEngineToolbarBindingImpl;

/**
 * The Engine library's generated mapper: its one binding layout, the toolbar of
 * EngineToolbarActivity.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TOOLBAR_TAG = "layout/layout_engine_toolbar_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.layout_engine_toolbar) {
            return null;
        }
        // A root view whose tag is missing or different throws, instead of binding the wrong
        // views.
        if (!TOOLBAR_TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + view.getTag());
        }
        return new LayoutEngineToolbarBindingImpl(view, component);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a layout with several roots, only the first view is checked and bound. A null or
        // empty array gives null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Any tag other than the toolbar's gives 0.
        return TOOLBAR_TAG.equals(tag) ? R.layout.layout_engine_toolbar : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // There are no binding variable names to report.
        return null;
    }
}
