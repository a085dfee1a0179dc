/*
 * Connects the watermark screen's views, including a text field, two check boxes, two seek bars
 * and seven colour swatches, to typed superclass fields. The public constructor has mapBindings
 * fill a 22-entry array from the root using the slots in sViewsWithIds, and the private
 * constructor casts eighteen of them into the superclass constructor. The dirty-flag cycle is the
 * only state: invalidateAll sets dirtyFlags under this object's lock and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ActivityImageWatermarkBindingImpl extends ActivityImageWatermarkBinding  {

    /**
     * Twenty-one ids take slots 1 to 21, so with slot 0 for the root LinearLayout the array size
     * passed to mapBindings is 22. The swatches v_color1 to v_color7 occupy the consecutive slots
     * 12 to 18.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.fl_preview_container, 5);
        sViewsWithIds.put(R.id.iv_preview, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.et_watermark, 8);
        sViewsWithIds.put(R.id.cb_bold, 9);
        sViewsWithIds.put(R.id.cb_italic, 10);
        sViewsWithIds.put(R.id.ll_colors, 11);
        sViewsWithIds.put(R.id.v_color1, 12);
        sViewsWithIds.put(R.id.v_color2, 13);
        sViewsWithIds.put(R.id.v_color3, 14);
        sViewsWithIds.put(R.id.v_color4, 15);
        sViewsWithIds.put(R.id.v_color5, 16);
        sViewsWithIds.put(R.id.v_color6, 17);
        sViewsWithIds.put(R.id.v_color7, 18);
        sViewsWithIds.put(R.id.sb_size, 19);
        sViewsWithIds.put(R.id.sb_alpha, 20);
        sViewsWithIds.put(R.id.btn_pick, 21);
    }

    public ActivityImageWatermarkBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityImageWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is set by the superclass parameters: sb_alpha (slot 20) comes before sb_size (19),
        // cb_bold (9) before cb_italic (10), and the swatches follow in slot order 12 to 18. Many
        // arguments share a type, such as the two SeekBars or the seven plain Views, so a
        // reordering would still cast but bind the wrong control, for example alpha as size.
        super(bindingComponent, root
            , (android.widget.Button) bindings[21]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The tag on the root layout in slot 0 is cleared, then the root is tagged with this
        // binding so the view leads back to it.
        setRootTag(root);
        // The initializer has already set dirtyFlags to all ones after super returned;
        // invalidateAll narrows it to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Held together with the locks in hasPendingBindings and executeBindings, so no reader
        // sees a partial update.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id; the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
