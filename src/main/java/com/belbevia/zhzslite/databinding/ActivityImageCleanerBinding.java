/*
 * Holds final references to the image cleaner's views, each set once by the constructor. The
 * constructor takes a single preview ImageView and stores it under both imageView and ivImage, so
 * those two fields are always the same object.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the image cleaner. The preview is read as imageView (ToolbarClickListener) and
 * as ivImage (CanvasTouchListener).
 */
public abstract class ActivityImageCleanerBinding extends ViewDataBinding {
    @NonNull public final Button btnPick;
    @NonNull public final FrameLayout flPreviewContainer;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView imageView;
    @NonNull public final ImageView ivImage;
    @NonNull public final LinearLayout llClear;
    @NonNull public final LinearLayout llUndo;
    @NonNull public final SeekBar sbSize;
    @NonNull public final TextView tvHint;
    @NonNull public final TextView tvSave;

    public ActivityImageCleanerBinding(Object bindingComponent, View root, Button btnPick,
            FrameLayout flPreviewContainer, ImageView ivBack, ImageView imageView, LinearLayout llClear,
            LinearLayout llUndo, SeekBar sbSize, TextView tvHint, TextView tvSave) {
        super(bindingComponent, root, 0);
        this.btnPick = btnPick;
        this.flPreviewContainer = flPreviewContainer;
        this.ivBack = ivBack;
        this.imageView = imageView;
        // ivImage gets the same reference as imageView, not a second view. A bitmap or matrix set
        // through either name shows on the one preview, and replacing the preview view means
        // changing both assignments together.
        this.ivImage = imageView;
        this.llClear = llClear;
        this.llUndo = llUndo;
        this.sbSize = sbSize;
        this.tvHint = tvHint;
        this.tvSave = tvSave;
    }
}
