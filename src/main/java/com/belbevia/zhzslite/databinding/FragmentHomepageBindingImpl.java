/*
 * Maps thirteen ids of the layout into a fourteen-slot array and keeps only the two line views as
 * parent fields. The rest are cast to their expected widget types. After the root's tag is cleared
 * and the root is tagged with this binding, construction calls invalidateAll. executeBindings then
 * only clears the dirty flags, because nothing is data-bound.
 */
package com.belbevia.zhzslite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.base.BaseViewModel;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // v_line_home lands in slot 4 and v_line_helper in slot 7, and the super call in the
    // constructor relies on exactly these two numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_menu, 1);
    sViewsWithIds.put(R.id.ll_tab_home, 2);
    sViewsWithIds.put(R.id.tv_tab_home, 3);
    sViewsWithIds.put(R.id.v_line_home, 4);
    sViewsWithIds.put(R.id.ll_tab_helper, 5);
    sViewsWithIds.put(R.id.tv_tab_helper, 6);
    sViewsWithIds.put(R.id.v_line_helper, 7);
    sViewsWithIds.put(R.id.ll_home_content, 8);
    sViewsWithIds.put(R.id.tv_model, 9);
    sViewsWithIds.put(R.id.tv_android_version, 10);
    sViewsWithIds.put(R.id.tv_cpu, 11);
    sViewsWithIds.put(R.id.tv_ram, 12);
    sViewsWithIds.put(R.id.ll_helper_content, 13);
  }

  public long mDirtyFlags = -1L;

  public FragmentHomepageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // There are fourteen slots: the root at 0 plus ids 1 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order puts the helper line first, so bindings[7] becomes
    // viewLineHelper and bindings[4] becomes viewLineHome, matching sViewsWithIds.
    super(bindingComponent, root
      , (View) bindings[7]
      , (View) bindings[4]
      );
    // the remaining mapped views are only type-checked
    ImageView ivMenu = (ImageView) bindings[1];
    // If any of these ids holds a view of a different class, construction throws
    // ClassCastException.
    LinearLayout llHelperContent = (LinearLayout) bindings[13];
    LinearLayout llHomeContent = (LinearLayout) bindings[8];
    LinearLayout llTabHelper = (LinearLayout) bindings[5];
    LinearLayout llTabHome = (LinearLayout) bindings[2];
    TextView tvAndroidVersion = (TextView) bindings[10];
    TextView tvCpu = (TextView) bindings[11];
    TextView tvModel = (TextView) bindings[9];
    TextView tvRam = (TextView) bindings[12];
    TextView tvTabHelper = (TextView) bindings[6];
    TextView tvTabHome = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only non-zero value the shown methods ever assign.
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
    // Returns true only for variable id 1 and false for every other id.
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
