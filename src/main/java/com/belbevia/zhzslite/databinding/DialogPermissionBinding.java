/*
 * Exposes a single btnConfirm RoundButton; the zero passed to the base constructor means no
 * observable fields are watched.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RoundButton btnConfirm;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogPermissionBinding(Object _bindingComponent, View _root,
      RoundButton btnConfirm) {
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
  }
}
