/*
 * Declares the slider setting card binding as four non-null views: a SeekBar and three TextViews.
 * Subclasses must implement updateViews.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CardSettingSliderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;

    /**
     * Parameter names differ from field names: sbSlider is stored as seekBar and tvProgress as
     * tvValue.
     */
    public CardSettingSliderBinding(Object _bindingComponent, View _root, SeekBar sbSlider,
        TextView tvDesc, TextView tvLabel, TextView tvProgress) {
        super(_bindingComponent, _root, 0);
        this.seekBar = sbSlider;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvValue = tvProgress;
    }
    public abstract void updateViews();
}
