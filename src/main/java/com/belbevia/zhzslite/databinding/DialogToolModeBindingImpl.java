/*
 * Resolves the close image and the two buttons by id into a four-slot array and forwards them to
 * the parent in the order btn_normal, btn_power, iv_close. A dirty-flag word signals pending work
 * until executeBindings clears it; it is fully set at start and set to 0x2 by invalidateAll. There
 * is no data to push into views.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.csdn.roundview.RoundButton;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DialogToolModeBindingImpl extends DialogToolModeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // iv_close takes slot 1 but is passed to the parent last, after the buttons at slots 2 and 3.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.btn_normal, 2);
    sViewsWithIds.put(R.id.btn_power, 3);
  }

  public long mDirtyFlags = -1L;

  public DialogToolModeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogToolModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (RoundButton) bindings[2]
      , (RoundButton) bindings[3]
      , (ImageView) bindings[1]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's own tag was cleared just above; this tag now ties the root view back to this
    // binding.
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
      // Only id 1 is accepted, and the cast fails for non-null values that are not a
      // BaseViewModel.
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
