/*
 * Holds final references to the enhance screen's views, each assigned once by the constructor.
 * Four seek bars each pair with a value label, and each label is stored twice: under a short Val
 * name and under a long Value name, both pointing at the same TextView. As a result the
 * constructor takes sixteen views but fills twenty fields.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the enhance screen. EnhanceSeekBarListener reads the value labels under their long
 * names (tvHighlightValue and the like).
 */
public abstract class ActivityImageEnhanceBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivPreview;
    @NonNull public final LinearLayout llPick;
    @NonNull public final LinearLayout llTogglePreview;
    @NonNull public final SeekBar sbHighlight;
    @NonNull public final SeekBar sbShadow;
    @NonNull public final SeekBar sbSharpen;
    @NonNull public final SeekBar sbVibrance;
    /**
     * tvHighlightVal and tvHighlightValue hold one TextView; text written through either name
     * appears on the same label.
     */
    @NonNull public final TextView tvHighlightVal;
    @NonNull public final TextView tvHighlightValue;
    @NonNull public final TextView tvHint;
    @NonNull public final TextView tvModeLabel;
    @NonNull public final TextView tvSave;
    @NonNull public final TextView tvShadowVal;
    @NonNull public final TextView tvShadowValue;
    @NonNull public final TextView tvSharpenVal;
    @NonNull public final TextView tvSharpenValue;
    @NonNull public final TextView tvToggleLabel;
    @NonNull public final TextView tvVibranceVal;
    @NonNull public final TextView tvVibranceValue;

    /**
     * The Value aliases have no parameters of their own. Each is copied from its Val argument, so
     * a caller passes sixteen views in this order.
     */
    public ActivityImageEnhanceBinding(Object bindingComponent, View root, ImageView ivBack,
            ImageView ivPreview, LinearLayout llPick, LinearLayout llTogglePreview, SeekBar sbHighlight,
            SeekBar sbShadow, SeekBar sbSharpen, SeekBar sbVibrance, TextView tvHighlightVal, TextView tvHint,
            TextView tvModeLabel, TextView tvSave, TextView tvShadowVal, TextView tvSharpenVal,
            TextView tvToggleLabel, TextView tvVibranceVal) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.llPick = llPick;
        this.llTogglePreview = llTogglePreview;
        this.sbHighlight = sbHighlight;
        this.sbShadow = sbShadow;
        this.sbSharpen = sbSharpen;
        this.sbVibrance = sbVibrance;
        this.tvHighlightVal = tvHighlightVal;
        // Copying the reference instead of taking a separate view means the long-named fields can
        // never point anywhere other than the short-named ones.
        this.tvHighlightValue = tvHighlightVal;
        this.tvHint = tvHint;
        this.tvModeLabel = tvModeLabel;
        this.tvSave = tvSave;
        this.tvShadowVal = tvShadowVal;
        this.tvShadowValue = tvShadowVal;
        this.tvSharpenVal = tvSharpenVal;
        this.tvSharpenValue = tvSharpenVal;
        this.tvToggleLabel = tvToggleLabel;
        this.tvVibranceVal = tvVibranceVal;
        this.tvVibranceValue = tvVibranceVal;
    }
}
