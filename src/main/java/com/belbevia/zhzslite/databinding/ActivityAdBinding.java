/*
 * Holds the ad screen's outer frame, progress text and progress fill view. The 0 passed to the
 * base constructor registers no observed fields.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final View progressFill;

    public ActivityAdBinding(Object bindingComponent, View root, FrameLayout layout, TextView progressText,
                             View progressFill) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.progressText = progressText;
        this.progressFill = progressFill;
    }
}
