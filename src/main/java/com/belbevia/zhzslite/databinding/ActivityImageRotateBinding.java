/*
 * Holds final references to the rotate screen's views, each assigned once by the constructor from
 * eight views into nine fields. The rotate-left and rotate-right rows are separate LinearLayouts,
 * and this class keeps no angle or flip state.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the rotate screen. ImageRotateActivity gives flipHorizontalButton the picker and
 * flipVerticalButton the left-right mirror, so they are the pick button and ll_flip_h.
 */
public abstract class ActivityImageRotateBinding extends ViewDataBinding {
    @NonNull public final Button flipHorizontalButton;
    @NonNull public final ImageView backImage;
    @NonNull public final ImageView previewImage;
    @NonNull public final ImageView ivImage;
    @NonNull public final LinearLayout flipVerticalButton;
    @NonNull public final LinearLayout rotateLeftButton;
    @NonNull public final LinearLayout rotateRightButton;
    @NonNull public final TextView hintText;
    @NonNull public final TextView saveText;

    public ActivityImageRotateBinding(Object bindingComponent, View root, Button flipHorizontalButton,
            ImageView backImage, ImageView previewImage, LinearLayout flipVerticalButton,
            LinearLayout rotateLeftButton, LinearLayout rotateRightButton, TextView hintText,
            TextView saveText) {
        // With zero observable fields, the binding does not itself update the preview when state
        // changes.
        super(bindingComponent, root, 0);
        this.flipHorizontalButton = flipHorizontalButton;
        this.backImage = backImage;
        this.previewImage = previewImage;
        // ivImage is a second name for previewImage, not another view. A bitmap set or a rotation
        // applied through either field acts on the same ImageView.
        this.ivImage = previewImage;
        this.flipVerticalButton = flipVerticalButton;
        this.rotateLeftButton = rotateLeftButton;
        this.rotateRightButton = rotateRightButton;
        this.hintText = hintText;
        this.saveText = saveText;
    }
}
