/*
 * Builds the game-version item binding. mapBindings fills a three-slot array with the root
 * LinearLayout in slot 0, the game-name text in slot 1 and the enable button in slot 2, and the
 * private constructor passes the two text views to ItemGameVersionBinding. It then clears the
 * root's tag, registers the binding and calls invalidateAll, which sets mDirtyFlags to 0x2 and
 * requests a rebind. executeBindings only resets the flags to 0, so hasPendingBindings is true
 * until that rebind runs.
 */
package com.belbevia.zhzslite.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class ItemGameVersionBindingImpl extends ItemGameVersionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_game_name, 1);
        sViewsWithIds.put(R.id.btn_enable, 2);
    }

    public ItemGameVersionBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGameVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in superclass parameter order: slot 2 (btn_enable) comes first, then
        // slot 1 (tv_game_name).
        super(bindingComponent, root, (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The empty body satisfies the abstract declaration; calling it sets no flags and binds
     * nothing.
     */
    @Override
    public final void setViewModel() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 returns true. A non-null object under that id that is not a BaseViewModel
        // throws ClassCastException, while null passes.
        boolean variableSet = true;
        // variable id 1 takes a BaseViewModel, which is only cast and not stored
        if (1 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
