/*
 * Holds the ten views of the image-crop screen as public final fields, each assigned once in the
 * constructor from the views a subclass passes in. The superclass is told this binding observes no
 * local fields.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageCropBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.FrameLayout cropContainer;

    @NonNull
    public final android.widget.FrameLayout cropRect;

    /**
     * Set from the constructor's hintText argument; in ActivityImageCropBindingImpl that is the
     * tv_hint view.
     */
    @NonNull
    public final android.widget.TextView layoutPickHint;

    @NonNull
    public final android.widget.LinearLayout pickLayout;

    @NonNull
    public final android.widget.LinearLayout ratio11Layout;

    @NonNull
    public final android.widget.LinearLayout ratio34Layout;

    @NonNull
    public final android.widget.LinearLayout ratioFreeLayout;

    @NonNull
    public final android.widget.TextView saveText;

    /**
     * Set from the constructor's sourceImage argument; in ActivityImageCropBindingImpl that is the
     * iv_source view.
     */
    @NonNull
    public final android.widget.ImageView ivSource;

    /**
     * Parameter order differs from field order, so callers must follow the parameters:
     * cropContainer comes first, backButton second and cropRect last.
     */
    public ActivityImageCropBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout cropContainer, android.widget.ImageView backButton
        , android.widget.ImageView sourceImage, android.widget.LinearLayout pickLayout
        , android.widget.LinearLayout ratio11Layout, android.widget.LinearLayout ratio34Layout
        , android.widget.LinearLayout ratioFreeLayout, android.widget.TextView hintText
        , android.widget.TextView saveText, android.widget.FrameLayout cropRect
    ) {
        // The 0 is the count of observable local fields, so no field change ever triggers a rebind
        // of this binding.
        super(_bindingComponent, _root, 0);
        this.cropContainer = cropContainer;
        this.backButton = backButton;
        this.ivSource = sourceImage;
        this.pickLayout = pickLayout;
        this.ratio11Layout = ratio11Layout;
        this.ratio34Layout = ratio34Layout;
        this.ratioFreeLayout = ratioFreeLayout;
        this.layoutPickHint = hintText;
        this.saveText = saveText;
        this.cropRect = cropRect;
    }
}
