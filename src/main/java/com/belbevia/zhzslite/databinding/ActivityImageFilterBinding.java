/*
 * Holds final references to the filter screen's views, each assigned once by the constructor.
 * There are six filter rows (original, gray, cold, negative, sepia, warm) and six thumbnail
 * ImageViews. Rows and thumbnails are independent references, so nothing in this class ties a row
 * to its thumbnail; that pairing is decided by the code using these fields.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the filter screen. Each filter row holds a thumbnail; ActivityResultDispatcher
 * fills ivFilterWarm with the (1, .95, .82) matrix, which the sepia row applies, and ivFilterRed with
 * the (1.2, .95, .8) warm matrix, so v_f_sepia is ivFilterWarm and v_f_warm is ivFilterRed.
 */
public abstract class ActivityImageFilterBinding extends ViewDataBinding {
    @NonNull public final Button btnPick;
    @NonNull public final FrameLayout flPreviewContainer;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivPreview;
    @NonNull public final LinearLayout llFCold;
    @NonNull public final LinearLayout llFGray;
    @NonNull public final LinearLayout llFNegative;
    @NonNull public final LinearLayout llFOriginal;
    @NonNull public final LinearLayout llFSepia;
    @NonNull public final LinearLayout llFWarm;
    /**
     * layoutPlaceholder is typed TextView, so the empty-state view it holds is a single text view
     * rather than a container.
     */
    @NonNull public final TextView layoutPlaceholder;
    @NonNull public final TextView tvSave;
    /**
     * Each of the six thumbnails comes from its own parameter, and none is copied from another
     * field, so every thumbnail field keeps whatever view the caller passed.
     */
    @NonNull public final ImageView ivFilterCool;
    @NonNull public final ImageView ivFilterGray;
    @NonNull public final ImageView ivFilterInvert;
    @NonNull public final ImageView ivFilterOriginal;
    @NonNull public final ImageView ivFilterWarm;
    @NonNull public final ImageView ivFilterRed;

    public ActivityImageFilterBinding(Object bindingComponent, View root, Button btnPick,
            FrameLayout flPreviewContainer, ImageView ivBack, ImageView ivPreview, LinearLayout llFCold,
            LinearLayout llFGray, LinearLayout llFNegative, LinearLayout llFOriginal, LinearLayout llFSepia,
            LinearLayout llFWarm, TextView layoutPlaceholder, TextView tvSave, ImageView ivFilterCool,
            ImageView ivFilterGray, ImageView ivFilterInvert, ImageView ivFilterOriginal,
            ImageView ivFilterWarm, ImageView ivFilterRed) {
        // Zero observable fields go to ViewDataBinding, so every thumbnail and the preview change
        // only when screen code sets them.
        super(bindingComponent, root, 0);
        this.btnPick = btnPick;
        this.flPreviewContainer = flPreviewContainer;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.llFCold = llFCold;
        this.llFGray = llFGray;
        this.llFNegative = llFNegative;
        this.llFOriginal = llFOriginal;
        this.llFSepia = llFSepia;
        this.llFWarm = llFWarm;
        this.layoutPlaceholder = layoutPlaceholder;
        this.tvSave = tvSave;
        this.ivFilterCool = ivFilterCool;
        this.ivFilterGray = ivFilterGray;
        this.ivFilterInvert = ivFilterInvert;
        this.ivFilterOriginal = ivFilterOriginal;
        this.ivFilterWarm = ivFilterWarm;
        this.ivFilterRed = ivFilterRed;
    }
}
