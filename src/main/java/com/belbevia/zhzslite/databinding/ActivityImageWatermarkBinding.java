/*
 * Holds final references to the watermark screen's views, each assigned once by the constructor.
 * The text input, the bold and italic checkboxes, and the alpha and size seek bars are stored as
 * independent views. This class keeps no watermark text, colour or style value, so code that draws
 * the watermark must read them from these views or track them itself.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the watermark screen; the seven colour swatches are white, black, red, orange,
 * green, blue and purple.
 */
public abstract class ActivityImageWatermarkBinding extends ViewDataBinding {
    @NonNull public final Button btnSelect;
    @NonNull public final CheckBox cbBold;
    @NonNull public final CheckBox cbItalic;
    @NonNull public final EditText etWatermark;
    @NonNull public final FrameLayout flPreviewContainer;
    @NonNull public final ImageView btnBack;
    @NonNull public final ImageView ivPreview;
    @NonNull public final SeekBar sbAlpha;
    @NonNull public final SeekBar sbSize;
    /**
     * layoutEmpty is typed TextView, so the empty state it holds is one text view.
     */
    @NonNull public final TextView layoutEmpty;
    @NonNull public final TextView btnSave;
    /**
     * The swatches are plain Views taken from the constructor's last seven parameters in field
     * order. A caller passing them positionally must keep that same order, or a swatch field will
     * hold the wrong colour's view.
     */
    @NonNull public final View viewColorWhite;
    @NonNull public final View viewColorBlack;
    @NonNull public final View viewColorRed;
    @NonNull public final View viewColorOrange;
    @NonNull public final View viewColorGreen;
    @NonNull public final View viewColorBlue;
    @NonNull public final View viewColorPurple;

    public ActivityImageWatermarkBinding(Object bindingComponent, View root, Button btnSelect, CheckBox cbBold,
            CheckBox cbItalic, EditText etWatermark, FrameLayout flPreviewContainer, ImageView btnBack,
            ImageView ivPreview, SeekBar sbAlpha, SeekBar sbSize, TextView layoutEmpty, TextView btnSave,
            View viewColorWhite, View viewColorBlack, View viewColorRed, View viewColorOrange,
            View viewColorGreen, View viewColorBlue, View viewColorPurple) {
        // Zero observable fields are registered, so typing in etWatermark or moving a seek bar
        // reaches the preview only through listeners that screen code attaches.
        super(bindingComponent, root, 0);
        this.btnSelect = btnSelect;
        this.cbBold = cbBold;
        this.cbItalic = cbItalic;
        this.etWatermark = etWatermark;
        this.flPreviewContainer = flPreviewContainer;
        this.btnBack = btnBack;
        this.ivPreview = ivPreview;
        this.sbAlpha = sbAlpha;
        this.sbSize = sbSize;
        this.layoutEmpty = layoutEmpty;
        this.btnSave = btnSave;
        this.viewColorWhite = viewColorWhite;
        this.viewColorBlack = viewColorBlack;
        this.viewColorRed = viewColorRed;
        this.viewColorOrange = viewColorOrange;
        this.viewColorGreen = viewColorGreen;
        this.viewColorBlue = viewColorBlue;
        this.viewColorPurple = viewColorPurple;
    }
}
