/*
 * Declares the splash screen binding as four non-null view references, set once through the
 * constructor. ActivitySplashBindingImpl supplies the views.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final FrameLayout llLayout;
    @NonNull
    public final TextView tvProgressText;
    @NonNull
    public final View vProgressFill;

    public ActivitySplashBinding(Object _bindingComponent, View _root, FrameLayout layout,
        FrameLayout llLayout, TextView tvProgressText, View vProgressFill) {
        // The 0 tells the superclass that this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.llLayout = llLayout;
        this.tvProgressText = tvProgressText;
        this.vProgressFill = vProgressFill;
    }
}
