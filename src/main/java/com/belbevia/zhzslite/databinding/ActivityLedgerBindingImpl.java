/*
 * Holds direct references to the ledger screen's views, with no bound expressions. A static table
 * gives each view id a slot. The public constructor has the data-binding library collect the views
 * into an array, and the private constructor casts the slots and passes them to the superclass.
 * mDirtyFlags carries the rebind state between invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbevia.zhzslite.R;

public class ActivityLedgerBindingImpl extends ActivityLedgerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes the private constructor reads. Slot 0 is left
        // for the layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_total_balance, 3);
        sViewsWithIds.put(R.id.tv_month_income, 4);
        sViewsWithIds.put(R.id.tv_month_expense, 5);
        sViewsWithIds.put(R.id.tv_view_all, 6);
        sViewsWithIds.put(R.id.tv_empty_transactions, 7);
        sViewsWithIds.put(R.id.ll_transaction_list, 8);
        sViewsWithIds.put(R.id.btn_add_record, 9);
    }

    public ActivityLedgerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 10 is the highest slot in sViewsWithIds (9) plus one for the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so this argument order, not the slot order, decides which
        // superclass parameter each view fills.
        super(bindingComponent, root
            , (com.csdn.roundview.RoundButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // already replaced by 0x2 when the constructor returns.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, because no view takes a value from a variable;
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
