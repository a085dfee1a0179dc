/*
 * Connects the stitching screen's views to typed fields. mapBindings fills a 14-entry array from
 * the root, with sViewsWithIds assigning slots 1 to 13 and slot 0 to the root LinearLayout; the
 * private constructor casts the needed slots, including a RecyclerView and four round text views,
 * for the superclass. Unlike the other screens there is no ll_header entry, so iv_back takes slot
 * 1. dirtyFlags, under this object's lock, is the only state: set on construction and
 * invalidateAll, cleared by executeBindings.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ActivityImageStitchBindingImpl extends ActivityImageStitchBinding  {

    /**
     * Id-to-slot table; each index is unique and below 14, the size passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_preview_container, 3);
        sViewsWithIds.put(R.id.preview_inner_container, 4);
        sViewsWithIds.put(R.id.iv_stitch_preview, 5);
        sViewsWithIds.put(R.id.ll_dynamic_slots, 6);
        sViewsWithIds.put(R.id.ll_add_placeholder, 7);
        sViewsWithIds.put(R.id.tv_filter_all, 8);
        sViewsWithIds.put(R.id.tv_filter_34, 9);
        sViewsWithIds.put(R.id.tv_filter_11, 10);
        sViewsWithIds.put(R.id.tv_filter_43, 11);
        sViewsWithIds.put(R.id.rv_templates, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }

    public ActivityImageStitchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityImageStitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters: the filter views go in as slot 10
        // (tv_filter_11), 9 (tv_filter_34), 11 (tv_filter_43) and 8 (tv_filter_all). All four
        // share one type, so a swap would still cast cleanly but bind the wrong filter; tv_save
        // from slot 13 comes last.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.csdn.roundview.RoundTextView) bindings[10]
            , (com.csdn.roundview.RoundTextView) bindings[9]
            , (com.csdn.roundview.RoundTextView) bindings[11]
            , (com.csdn.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the tag on the root layout in slot 0, then records this binding on the root so it
        // can be found from the view.
        setRootTag(root);
        // By now the initializer has set dirtyFlags to all ones; this call narrows it to 1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes under the lock also held by hasPendingBindings and executeBindings.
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
        // Reports success for any id without keeping the value.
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
