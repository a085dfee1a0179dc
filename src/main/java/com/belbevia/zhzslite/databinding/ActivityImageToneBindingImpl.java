/*
 * Binds the tone screen's layout views into ActivityImageToneBinding, which exposes them under
 * several alias names. mapBindings scans the root into an 11-entry array by the slots in
 * sViewsWithIds, and the private constructor passes eight cast slots up. dirtyFlags is the only
 * mutable state, written and read under this object's lock: construction and invalidateAll set it,
 * hasPendingBindings tests it, and executeBindings zeroes it.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ActivityImageToneBindingImpl extends ActivityImageToneBinding  {

    /**
     * Saturation has slot 7, brightness 8 and contrast 9; the slots only have to be unique and
     * under 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.iv_preview, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.sb_saturation, 7);
        sViewsWithIds.put(R.id.sb_brightness, 8);
        sViewsWithIds.put(R.id.sb_contrast, 9);
        sViewsWithIds.put(R.id.btn_pick, 10);
    }

    public ActivityImageToneBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityImageToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seek bars are passed as slot 8, 9, 7 so that brightness, contrast and saturation reach
        // the matching superclass parameters; passing them in slot order would bind saturation as
        // brightness with no cast error.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // After the root LinearLayout's tag is cleared, the root is marked with this binding.
        setRootTag(root);
        // dirtyFlags holds all ones from its initializer; invalidateAll sets it to 1 and queues a
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write in step with the reads and the reset in the other two methods.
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
        // Always answers true; the variable is not kept.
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
