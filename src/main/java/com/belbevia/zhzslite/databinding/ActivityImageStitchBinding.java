/*
 * Holds final references to the stitch screen's views, set once by the constructor from eleven
 * views into twelve fields. The four tabs tab11, tab34, tab43 and tabAll are separate
 * RoundTextViews with no selection state kept here. This class gives the templateList RecyclerView
 * no adapter or layout manager.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundTextView;

/**
 * Views of the stitch screen. The inner preview frame (a ConstraintLayout child) is read as
 * previewFrame and as previewInnerContainer (StitchSaveClickListener).
 */
public abstract class ActivityImageStitchBinding extends ViewDataBinding {
    @NonNull public final ImageView closeButton;
    @NonNull public final ImageView previewImage;
    /**
     * placeholderText is typed LinearLayout, so it holds a container rather than a single
     * TextView.
     */
    @NonNull public final LinearLayout placeholderText;
    @NonNull public final LinearLayout llDynamicSlots;
    @NonNull public final FrameLayout previewFrame;
    @NonNull public final FrameLayout previewInnerContainer;
    @NonNull public final RecyclerView templateList;
    @NonNull public final RoundTextView tab11;
    @NonNull public final RoundTextView tab34;
    @NonNull public final RoundTextView tab43;
    @NonNull public final RoundTextView tabAll;
    @NonNull public final TextView saveButton;

    public ActivityImageStitchBinding(Object bindingComponent, View root, ImageView closeButton,
            ImageView previewImage, LinearLayout placeholderText, LinearLayout llDynamicSlots,
            FrameLayout previewFrame, RecyclerView templateList, RoundTextView tab11, RoundTextView tab34,
            RoundTextView tab43, RoundTextView tabAll, TextView saveButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.previewImage = previewImage;
        this.placeholderText = placeholderText;
        this.llDynamicSlots = llDynamicSlots;
        this.previewFrame = previewFrame;
        // previewInnerContainer copies the previewFrame reference, so a child added or a view
        // captured through either name is the same frame.
        this.previewInnerContainer = previewFrame;
        this.templateList = templateList;
        this.tab11 = tab11;
        this.tab34 = tab34;
        this.tab43 = tab43;
        this.tabAll = tabAll;
        this.saveButton = saveButton;
    }
}
