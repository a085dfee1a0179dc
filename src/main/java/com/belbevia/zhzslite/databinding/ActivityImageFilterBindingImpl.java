/*
 * Binds the image-filter screen: mapBindings fills a 22-slot array with the root at slot 0 and 21
 * id-tagged views at slots 1–21, and 20 of them go to the superclass. Filter choices sit in
 * adjacent slots, each row layout followed by its image view, for example ll_f_gray at 11 and
 * v_f_gray at 12. It has no variables or observed fields, so bit 0x1 is the whole dirty state:
 * invalidateAll sets it and executeBindings clears it without writing to views.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImageFilterBindingImpl extends ActivityImageFilterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 (ll_header) and 3 (tv_title) are located but not passed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_header, 1);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.iv_back, 2);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_title, 3);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_save, 4);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.fl_preview_container, 5);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.iv_preview, 6);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.tv_hint, 7);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_filter_list, 8);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_f_original, 9);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.v_f_original, 10);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_f_gray, 11);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.v_f_gray, 12);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_f_sepia, 13);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.v_f_sepia, 14);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_f_cold, 15);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.v_f_cold, 16);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_f_warm, 17);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.v_f_warm, 18);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.ll_f_negative, 19);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.v_f_negative, 20);
        sViewsWithIds.put(com.belbevia.zhzslite.R.id.btn_pick, 21);
    }

    public ActivityImageFilterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 is the root plus the 21 mapped ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * The six row layouts come from slots 15, 11, 19, 9, 13 and 17, and the six image views from
     * 16, 12, 20, 10, 14 and 18. Each image view therefore holds the same position in its group as
     * its row, one slot higher, so a new filter needs a matching entry in both lists.
     */
    private ActivityImageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[21]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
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
