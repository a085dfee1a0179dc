/*
 * Finds the four child views of the dialog layout by id and hands them to the parent's fields. It
 * also keeps a dirty-flag word for rebinding. Construction maps the views, clears the root's tag,
 * tags the root with this binding and then calls invalidateAll to mark everything dirty.
 * executeBindings only resets the flags, because no view takes a bound value.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundLinearLayout;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class DialogAddLedgerBindingImpl extends DialogAddLedgerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These are slot numbers for mapBindings: each id's view lands at that index of the bindings
    // array, with slot 0 reserved for the root, so et_amount ends up in bindings[1].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_amount, 1);
    sViewsWithIds.put(R.id.et_remark, 2);
    sViewsWithIds.put(R.id.btn_expense, 3);
    sViewsWithIds.put(R.id.btn_income, 4);
  }

  /**
   * It starts with every bit set, so the binding reports pending work until executeBindings first
   * clears it.
   */
  public long mDirtyFlags = -1L;

  public DialogAddLedgerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // There are five slots: the root plus the four ids registered above, and no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogAddLedgerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (RoundButton) bindings[3]
      , (RoundButton) bindings[4]
      , (EditText) bindings[1]
      , (EditText) bindings[2]
      );
    ((RoundLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // 1 is the view model variable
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
}
