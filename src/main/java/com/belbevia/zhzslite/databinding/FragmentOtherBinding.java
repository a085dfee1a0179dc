/*
 * Abstract binding type for the other-fragment layout; it exposes no views and passes zero local
 * observable fields to its superclass.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOtherBinding extends ViewDataBinding {


    public FragmentOtherBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
