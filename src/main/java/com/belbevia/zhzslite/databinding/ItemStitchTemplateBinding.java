/*
 * Abstract binding for a stitch-template list item. It exposes only its root RoundLinearLayout, as
 * rootLayout, and passes zero observable fields to its superclass.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStitchTemplateBinding extends ViewDataBinding {


    public ItemStitchTemplateBinding(Object _bindingComponent, View _root, com.csdn.roundview.RoundLinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final com.csdn.roundview.RoundLinearLayout rootLayout;

}
