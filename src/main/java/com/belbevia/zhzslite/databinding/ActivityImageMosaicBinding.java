/*
 * Holds final references to the mosaic screen's views, set once in the constructor, which takes
 * eight views but fills ten fields. ivSource and the upper layer arrive as separate parameters and
 * are stored separately. The class keeps no brush size or mosaic state, only the brushSeek view
 * that code reads.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the mosaic screen. The mosaic layer on top of the source takes the touches and is
 * read as previewImage, ivImage (MosaicTouchListener) and ivMosaic (ActivityResultHandler).
 */
public abstract class ActivityImageMosaicBinding extends ViewDataBinding {
    @NonNull public final Button pickButton;
    @NonNull public final FrameLayout flDrawContainer;
    @NonNull public final ImageView backImage;
    @NonNull public final ImageView previewImage;
    @NonNull public final ImageView ivImage;
    @NonNull public final ImageView ivMosaic;
    @NonNull public final ImageView ivSource;
    @NonNull public final SeekBar brushSeek;
    @NonNull public final TextView layoutPickHint;
    @NonNull public final TextView saveText;

    public ActivityImageMosaicBinding(Object bindingComponent, View root, Button pickButton,
            FrameLayout flDrawContainer, ImageView backImage, ImageView previewImage, ImageView ivSource,
            SeekBar brushSeek, TextView layoutPickHint, TextView saveText) {
        super(bindingComponent, root, 0);
        this.pickButton = pickButton;
        this.flDrawContainer = flDrawContainer;
        this.backImage = backImage;
        this.previewImage = previewImage;
        // ivImage and ivMosaic have no parameters of their own; both copy the previewImage
        // reference. Replacing the layer view therefore means changing all three assignments
        // together.
        this.ivImage = previewImage;
        this.ivMosaic = previewImage;
        this.ivSource = ivSource;
        this.brushSeek = brushSeek;
        this.layoutPickHint = layoutPickHint;
        this.saveText = saveText;
    }
}
