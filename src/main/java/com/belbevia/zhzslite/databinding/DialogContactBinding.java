/*
 * Holds two RoundButton references for a layout with no observed fields. The constructor's
 * btnCancel argument becomes btnClose and btnCopyQQ becomes btnAction, so callers pass views by
 * their layout names but read them through these fields.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

public abstract class DialogContactBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RoundButton btnClose;

  @NonNull
  public final RoundButton btnAction;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogContactBinding(Object _bindingComponent, View _root,
      RoundButton btnCancel, RoundButton btnCopyQQ) {
    super(_bindingComponent, _root, 0);
    this.btnClose = btnCancel;
    this.btnAction = btnCopyQQ;
  }
}
