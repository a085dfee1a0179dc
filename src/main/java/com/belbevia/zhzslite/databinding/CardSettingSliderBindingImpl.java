/*
 * Fills CardSettingSliderBinding from the slider card layout without any data expressions. Four
 * view ids get slots 1 to 4, the library collects them into an array, and the private constructor
 * casts and forwards them. A dirty-flag field ties invalidateAll, hasPendingBindings and
 * executeBindings together.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class CardSettingSliderBindingImpl extends CardSettingSliderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order here is label, description, slider, progress text. The constructor must read
        // the same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.sb_slider, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
    }

    public CardSettingSliderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The top slot (4) plus the root slot 0 gives 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CardSettingSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (sb_slider) becomes seekBar and slot 4 (tv_progress) becomes tvValue. Slots 2 and
        // 1 become tvDesc and tvLabel, following the superclass parameter order.
        super(bindingComponent, root
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x2 and requests the first rebind.
        invalidateAll();
    }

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
                // Any nonzero flag counts as pending. Only 0x2 or the all-ones start value ever
                // appear.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the view model variable id
        if (1 == variableId) {
            com.belbevia.zhzslite.base.BaseViewModel viewModel = (com.belbevia.zhzslite.base.BaseViewModel) variable;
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

    /**
     * The empty body fulfils the abstract hook, so calling it changes no view.
     */
    @Override
    public final void updateViews() {
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does, since no view reads a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
