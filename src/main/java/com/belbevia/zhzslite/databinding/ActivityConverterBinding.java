/*
 * Holds final references to the converter screen's views, each assigned once in the constructor.
 * The four format labels are separate TextViews and this class keeps no selected format, so which
 * one counts as chosen, and how it is highlighted, is up to the code that reads these fields.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

/**
 * Views of the format converter. The preview is read as ivImage and the placeholder as
 * layoutPickHint (ActivityResultHandler).
 */
public abstract class ActivityConverterBinding extends ViewDataBinding {
    @NonNull public final RoundButton btnConvert;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivImage;
    /**
     * layoutPickHint and ivImage are independent views; showing one and hiding the other is left
     * to the caller.
     */
    @NonNull public final LinearLayout layoutPickHint;
    @NonNull public final FrameLayout llSelectImage;
    @NonNull public final TextView tvFormatJpg;
    @NonNull public final TextView tvFormatPdf;
    @NonNull public final TextView tvFormatPng;
    @NonNull public final TextView tvFormatWebp;

    public ActivityConverterBinding(Object bindingComponent, View root, RoundButton btnConvert,
            ImageView ivBack, ImageView ivImage, LinearLayout layoutPickHint, FrameLayout llSelectImage,
            TextView tvFormatJpg, TextView tvFormatPdf, TextView tvFormatPng, TextView tvFormatWebp) {
        // No observable fields are passed to ViewDataBinding, so the binding never rewrites these
        // views by itself.
        super(bindingComponent, root, 0);
        this.btnConvert = btnConvert;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.layoutPickHint = layoutPickHint;
        this.llSelectImage = llSelectImage;
        this.tvFormatJpg = tvFormatJpg;
        this.tvFormatPdf = tvFormatPdf;
        this.tvFormatPng = tvFormatPng;
        this.tvFormatWebp = tvFormatWebp;
    }
}
