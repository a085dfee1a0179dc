/*
 * Binds the image-enhance screen: mapBindings fills an 18-slot array with the root at slot 0 and
 * seventeen id-tagged views at slots 1–17, and sixteen of them go to the superclass. Each value
 * label sits in the slot just before its seek bar, for example tv_sharpen_val at 10 and sb_sharpen
 * at 11. It has no variables or observed fields, so the whole dirty state is bit 0x1, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImageEnhanceBindingImpl extends ActivityImageEnhanceBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ll_header at slot 1 is located without being passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_header, 1);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.iv_back, 2);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_save, 3);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.iv_preview, 4);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_hint, 5);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_mode_label, 6);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_pick, 7);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_toggle_preview, 8);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_toggle_label, 9);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_sharpen_val, 10);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.sb_sharpen, 11);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_vibrance_val, 12);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.sb_vibrance, 13);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_highlight_val, 14);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.sb_highlight, 15);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_shadow_val, 16);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.sb_shadow, 17);
    }

    public ActivityImageEnhanceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 is the root plus the seventeen mapped ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * Arguments are grouped by view type rather than slot order: two image views, two layouts, the
     * seek bars from slots 15, 17, 11 and 13, then eight text views. Each cast must match the view
     * type at its slot.
     */
    private ActivityImageEnhanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // With the root tag cleared just above, this records the binding on the root, and
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the single dirty bit without touching any view, so hasPendingBindings is false
     * afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
