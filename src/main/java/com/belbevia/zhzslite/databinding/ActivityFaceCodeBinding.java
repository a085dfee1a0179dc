/*
 * Holds the face-code screen's back button image and its RecyclerView, with no observed fields
 * registered.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFaceCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView faceCodeList;

    public ActivityFaceCodeBinding(Object bindingComponent, View root, ImageView backButton, RecyclerView faceCodeList) {
        // The 0 tells the base class there are no locally observed fields to track.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.faceCodeList = faceCodeList;
    }
}
