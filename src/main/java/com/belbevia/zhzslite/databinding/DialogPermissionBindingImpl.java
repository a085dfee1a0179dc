/*
 * Builds the binding from a three-slot view array: the root at 0, the content text view at 1 and
 * the button at 2. Only the button reaches the parent. The root's tag is cleared and replaced by
 * this binding's root tag. invalidateAll then marks the binding dirty and asks for a rebind, which
 * only resets the flags.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csdn.roundview.RoundButton;
import com.csdn.roundview.RoundLinearLayout;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.btn_confirm, 2);
  }

  public long mDirtyFlags = -1L;

  public DialogPermissionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots match the two ids in sViewsWithIds plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (RoundButton) bindings[2]
      );
    // the remaining mapped view is only type-checked
    TextView tvContent = (TextView) bindings[1];
    ((RoundLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any earlier bits are replaced by the single 0x2 bit.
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
      // No view depends on data, so running the bindings amounts to clearing the flags, after
      // which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
