/*
 * Binds the image-cleaner screen: mapBindings fills a 12-slot array with the root at slot 0 and
 * eleven id-tagged views at slots 1–11, and nine of those views go to the superclass. It has no
 * variables and observes no fields, so its whole dirty state is the bit 0x1, which invalidateAll
 * sets and executeBindings clears without writing to any view.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImageCleanerBindingImpl extends ActivityImageCleanerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot that the private constructor reads back; slots 1 (ll_header)
        // and 3 (tv_title) are located but not passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_header, 1);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.iv_back, 2);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_title, 3);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_save, 4);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.fl_preview_container, 5);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.iv_preview, 6);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_hint, 7);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.sb_size, 8);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_undo, 9);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_clear, 10);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.btn_pick, 11);
    }

    public ActivityImageCleanerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 is the slot count, the root plus the eleven mapped ids; null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or construction throws a
     * ClassCastException.
     */
    private ActivityImageCleanerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // With the root's mapping tag cleared just above, this records the binding on the root,
        // and invalidateAll then schedules the first rebind.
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
     * Returns true for every id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so every call returns false and no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bit, so hasPendingBindings reports false until invalidateAll runs
     * again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
