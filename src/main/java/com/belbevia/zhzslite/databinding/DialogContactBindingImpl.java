/*
 * Maps the dialog's views by id into a four-slot array, passes the two buttons up to the parent,
 * and keeps a dirty-flag word that starts fully set. Construction ends in invalidateAll, which
 * schedules a rebind. executeBindings then only clears the flags, since no view takes a bound
 * value.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csdn.roundview.RoundButton;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class DialogContactBindingImpl extends DialogContactBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // btnCancel at slot 2 and btnCopyQQ at slot 3 feed the parent's btnClose and btnAction in that
    // order. Changing these numbers without changing the casts below would swap the buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvQQService, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btnCopyQQ, 3);
  }

  public long mDirtyFlags = -1L;

  public DialogContactBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (RoundButton) bindings[2]
      , (RoundButton) bindings[3]
      );
    // the remaining mapped view is only type-checked
    TextView tvQQService = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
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
      // This is true from construction until the first executeBindings, because invalidateAll
      // leaves 0x2 set.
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
      // Any id other than 1 returns false. A non-null value that is not a BaseViewModel throws
      // ClassCastException here.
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
