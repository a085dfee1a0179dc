/*
 * Declares the switch setting card binding as two non-null TextViews, with updateViews left for
 * subclasses to implement.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CardSettingSwitchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLabel;

    public CardSettingSwitchBinding(Object _bindingComponent, View _root, TextView tvDesc,
        TextView tvLabel) {
        super(_bindingComponent, _root, 0);
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
    }
    public abstract void updateViews();
}
