/*
 * Binds the mine-screen layout to its view objects. The public constructor calls mapBindings to
 * gather the root ScrollView and seven id-mapped views into an eight-slot array, and the private
 * constructor passes the four LinearLayout rows to FragmentMineBinding. Construction then clears
 * the root's tag, registers this binding on the root and calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings only clears mDirtyFlags, so
 * hasPendingBindings is true from construction, or from any later invalidateAll, until that rebind
 * runs.
 */
package com.belbevia.zhzslite.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.csdn.roundview.RoundImageView;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the bindings array. Slot 0 holds the root, so the ids
        // take slots 1 to 7, and the constructor asks mapBindings for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvLogin, 2);
        sViewsWithIds.put(R.id.tvWelcome, 3);
        sViewsWithIds.put(R.id.layoutPrivacy, 4);
        sViewsWithIds.put(R.id.layoutTerms, 5);
        sViewsWithIds.put(R.id.layoutFeedback, 6);
        sViewsWithIds.put(R.id.layoutAbout, 7);
    }

    public FragmentMineBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order (7, 6, 4, 5). Each
        // index must stay in step with the put call for the intended id above, or a row lands in
        // the wrong field.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // these views are not kept; they are cast only to check their types
        RoundImageView ivAvatar = (RoundImageView) bindings[1];
        TextView tvLogin = (TextView) bindings[2];
        TextView tvWelcome = (TextView) bindings[3];
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the lock, and hasPendingBindings reads it under the same lock.
        // requestRebind runs after the lock is released.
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
        // Returns true only for id 1; any other id returns false. A non-null object under id 1
        // that is not a BaseViewModel throws ClassCastException, while null passes the cast.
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
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view values are written here, so a rebind only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
