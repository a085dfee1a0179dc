/*
 * Maps the sticker layout's views into the typed fields of ActivityImageStickerBinding. The public
 * constructor has mapBindings scan the root view into a 20-entry array guided by sViewsWithIds,
 * and the private constructor casts chosen entries and passes them to the superclass, which also
 * copies the container into canvasContainer. Binding state is just dirtyFlags under this object's
 * lock: set by invalidateAll, tested by hasPendingBindings, cleared by executeBindings.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ActivityImageStickerBindingImpl extends ActivityImageStickerBinding  {

    /**
     * Nineteen ids map to slots 1 to 19, one per id; with slot 0 for the root the array size must
     * be 20, as passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.rl_sticker_container, 5);
        sViewsWithIds.put(R.id.iv_source, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.ll_sticker_list, 8);
        sViewsWithIds.put(R.id.s1, 9);
        sViewsWithIds.put(R.id.s2, 10);
        sViewsWithIds.put(R.id.s3, 11);
        sViewsWithIds.put(R.id.s4, 12);
        sViewsWithIds.put(R.id.s5, 13);
        sViewsWithIds.put(R.id.s6, 14);
        sViewsWithIds.put(R.id.s7, 15);
        sViewsWithIds.put(R.id.s8, 16);
        sViewsWithIds.put(R.id.s9, 17);
        sViewsWithIds.put(R.id.s10, 18);
        sViewsWithIds.put(R.id.btn_pick, 19);
    }

    public ActivityImageStickerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityImageStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: btn_pick from slot 19 first, then iv_back (2),
        // iv_source (6), ll_sticker_list (8), rl_sticker_container (5), tv_hint (7) and tv_save
        // (4). Swapping two views of the same type would not fail the casts, so the order must be
        // kept exactly.
        super(bindingComponent, root
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // After slot 0's tag is cleared, the root is tagged with this binding so the view leads
        // back to it.
        setRootTag(root);
        // dirtyFlags starts all ones from its initializer; invalidateAll sets it to 1 and queues
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Uses the same lock as the other two flag methods so reads and the reset stay consistent.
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
        // Returns true whatever the id, and the value is not stored.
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
