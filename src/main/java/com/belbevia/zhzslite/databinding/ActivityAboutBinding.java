/*
 * Holds the about screen's left action text, action bar frame and content text, which
 * ActivityAboutBindingImpl finds and passes in.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionLeft;
    @NonNull
    public final FrameLayout actionBarLayout;
    @NonNull
    public final TextView contentText;

    public ActivityAboutBinding(Object bindingComponent, View root, TextView actionLeftText, FrameLayout actionBarLayout,
                                TextView contentText) {
        // The 0 tells the base class there are no locally observed fields. This matches the
        // implementation's onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.actionLeft = actionLeftText;
        this.actionBarLayout = actionBarLayout;
        this.contentText = contentText;
    }
}
