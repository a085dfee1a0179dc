/*
 * Holds final references to the compress screen's views, each set once by the constructor from the
 * inflated layout. The seek bar and its value label are separate fields with nothing here linking
 * them, so code that moves one must update the other itself.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

/**
 * Views of the compress screen: picked image, quality bar and compress button.
 */
public abstract class ActivityCompressBinding extends ViewDataBinding {
    @NonNull public final RoundButton btnCompress;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivPreview;
    @NonNull public final LinearLayout llPlaceholder;
    @NonNull public final FrameLayout llSelectImage;
    /**
     * The bar's range and current progress are not set by this class.
     */
    @NonNull public final SeekBar sbCompress;
    @NonNull public final TextView tvCompressValue;

    public ActivityCompressBinding(Object bindingComponent, View root, RoundButton btnCompress,
            ImageView ivBack, ImageView ivPreview, LinearLayout llPlaceholder, FrameLayout llSelectImage,
            SeekBar sbCompress, TextView tvCompressValue) {
        // Zero observable fields are registered with ViewDataBinding, so no view here refreshes
        // from bound data.
        super(bindingComponent, root, 0);
        this.btnCompress = btnCompress;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.llPlaceholder = llPlaceholder;
        this.llSelectImage = llSelectImage;
        this.sbCompress = sbCompress;
        this.tvCompressValue = tvCompressValue;
    }
}
