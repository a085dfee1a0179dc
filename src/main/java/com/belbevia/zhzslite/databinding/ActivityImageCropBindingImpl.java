/*
 * Binds the image-crop screen: mapBindings fills a 13-slot array with the root at slot 0 and
 * twelve id-tagged views at slots 1–12, and ten of them go to ActivityImageCropBinding in its
 * parameter order. It has no variables and observes no fields, so the only dirty state is bit 0x1,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImageCropBindingImpl extends ActivityImageCropBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes the private constructor reads; for example
        // v_crop_rect maps to 7 and arrives as the last argument, cropRect. Slots 1 and 3 are not
        // passed on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_header, 1);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.iv_back, 2);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_title, 3);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_save, 4);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.fl_crop_container, 5);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.iv_source, 6);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.v_crop_rect, 7);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_hint, 8);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_pick, 9);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_ratio_1_1, 10);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_ratio_3_4, 11);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_ratio_free, 12);
    }

    public ActivityImageCropBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 covers the root plus the twelve mapped ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityImageCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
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
     * Clears the single dirty bit; no view is written.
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
