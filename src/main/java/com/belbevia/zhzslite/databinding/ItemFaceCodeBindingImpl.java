/*
 * Builds the face-code item binding. mapBindings fills a five-slot array with the root
 * LinearLayout in slot 0 and the four id-mapped views in slots 1 to 4, and the private constructor
 * hands them to ItemFaceCodeBinding. It then clears the root's tag, registers the binding on the
 * root and calls invalidateAll, which sets mDirtyFlags to 0x1 and requests a rebind.
 * executeBindings only resets the flags, so no view content is written by this class.
 */
package com.belbevia.zhzslite.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ItemFaceCodeBindingImpl extends ItemFaceCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_face, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.btn_copy, 4);
    }

    public ItemFaceCodeBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFaceCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not numeric order. Slot 4 is btn_copy, 1
        // is iv_face, 0 is the root used as layout, 3 is tv_code and 2 is tv_name, as set by the
        // put calls above.
        super(bindingComponent, root, (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // layout is the root view from slot 0, so this clears the root's tag before setRootTag.
        this.layout.setTag(null);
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables are bound here; every id counts as set
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags to 0, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
