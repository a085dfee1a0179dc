/*
 * Holds final references to the archive screen's views, each assigned once by the constructor and
 * read by screen code afterwards. The six info fields are typed as plain View, so code that writes
 * text or images into them must cast each one to the concrete type it needs. This class stores no
 * photo data of its own.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundLinearLayout;

/**
 * Views of the photo archive screen: the picked image and its info card.
 */
public abstract class ActivityArchiveBinding extends ViewDataBinding {
    @NonNull public final RoundLinearLayout cardInfo;
    /**
     * infoDate and the other info fields are declared as View, not TextView, so only View methods
     * work without a cast.
     */
    @NonNull public final View infoDate;
    @NonNull public final View infoLocation;
    @NonNull public final View infoModel;
    @NonNull public final View infoName;
    @NonNull public final View infoResolution;
    @NonNull public final View infoSize;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivPreview;
    @NonNull public final LinearLayout llPlaceholder;
    @NonNull public final FrameLayout llSelectImage;
    @NonNull public final TextView tvEmptyHint;

    public ActivityArchiveBinding(Object bindingComponent, View root, RoundLinearLayout cardInfo,
            View infoDate, View infoLocation, View infoModel, View infoName, View infoResolution,
            View infoSize, ImageView ivBack, ImageView ivPreview, LinearLayout llPlaceholder,
            FrameLayout llSelectImage, TextView tvEmptyHint) {
        // Passing 0 tells ViewDataBinding there are no observable fields, so these views change
        // only through direct calls from screen code.
        super(bindingComponent, root, 0);
        this.cardInfo = cardInfo;
        this.infoDate = infoDate;
        this.infoLocation = infoLocation;
        this.infoModel = infoModel;
        this.infoName = infoName;
        this.infoResolution = infoResolution;
        this.infoSize = infoSize;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.llPlaceholder = llPlaceholder;
        this.llSelectImage = llSelectImage;
        this.tvEmptyHint = tvEmptyHint;
    }
}
