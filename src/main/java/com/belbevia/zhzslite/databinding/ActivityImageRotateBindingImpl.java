/*
 * Binds the rotate-screen layout's views to typed fields of its superclass. mapBindings fills an
 * 11-entry array from the root view, using sViewsWithIds to decide which view lands in which slot,
 * and the private constructor casts selected slots into the superclass constructor. The only
 * mutable state is dirtyFlags under this object's lock: construction and invalidateAll mark it,
 * hasPendingBindings reports whether it is non-zero, and executeBindings resets it to 0.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ActivityImageRotateBindingImpl extends ActivityImageRotateBinding  {

    /**
     * Id-to-slot table read by mapBindings; each index is unique and below the array size of 11,
     * with slot 0 left for the root.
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
        sViewsWithIds.put(R.id.ll_rotate_left, 7);
        sViewsWithIds.put(R.id.ll_rotate_right, 8);
        sViewsWithIds.put(R.id.ll_flip_h, 9);
        sViewsWithIds.put(R.id.btn_pick, 10);
    }

    public ActivityImageRotateBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityImageRotateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not numerically: ll_flip_h from
        // slot 9 comes before ll_rotate_left (7) and ll_rotate_right (8), so reordering either
        // list would hand a control the wrong view.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root ties the two together once the layout's own tag on slot
        // 0 has been cleared.
        setRootTag(root);
        // Field initializers have already run after super, leaving dirtyFlags all ones; this call
        // sets it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Taking the lock pairs this write with the reads in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until the next executeBindings clears the flag.
     */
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
        // Any variable id is accepted and its value dropped; the call always reports success.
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
