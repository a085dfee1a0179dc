/*
 * Declares the spinner setting card binding as three non-null TextViews, with updateViews left for
 * subclasses to implement.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CardSettingSpinnerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvSpinner;

    public CardSettingSpinnerBinding(Object _bindingComponent, View _root, TextView tvDesc,
        TextView tvLabel, TextView tvSpinner) {
        // The 0 tells the superclass that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvSpinner = tvSpinner;
    }
    public abstract void updateViews();
}
