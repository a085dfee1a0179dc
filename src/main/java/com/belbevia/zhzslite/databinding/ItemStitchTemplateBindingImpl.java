/*
 * Builds the stitch-template item binding. mapBindings fills a three-slot array with the root
 * RoundLinearLayout in slot 0 and the icon and label views in slots 1 and 2, and only the root is
 * passed on to ItemStitchTemplateBinding. The constructor clears the root's tag, registers the
 * binding and calls invalidateAll, which sets mDirtyFlags to 0x1 and requests a rebind.
 * executeBindings only resets the flags, so nothing is written to the views here.
 */
package com.belbevia.zhzslite.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ItemStitchTemplateBindingImpl extends ItemStitchTemplateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_template_icon, 1);
        sViewsWithIds.put(R.id.tv_template_label, 2);
    }

    public ItemStitchTemplateBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStitchTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root itself, so rootLayout and root are the same view; that is why
        // rootLayout.setTag clears the root's tag.
        super(bindingComponent, root, (com.csdn.roundview.RoundLinearLayout) bindings[0]
            );
        // these views are not kept; they are cast only to check their types
        ImageView ivTemplateIcon = (ImageView) bindings[1];
        TextView tvTemplateLabel = (TextView) bindings[2];
        rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
