/*
 * Holds two RoundButtons and an ImageView for a layout with no observed fields, and offers a
 * static inflate shortcut for R.layout.dialog_tool_mode.
 */
package com.belbevia.zhzslite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belbevia.zhzslite.R;

import com.csdn.roundview.RoundButton;

public abstract class DialogToolModeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RoundButton btnNormal;

  @NonNull
  public final RoundButton btnPower;

  @NonNull
  public final ImageView ivClose;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogToolModeBinding(Object _bindingComponent, View _root,
      RoundButton btnNormal, RoundButton btnPower, ImageView ivClose) {
    super(_bindingComponent, _root, 0);
    this.btnNormal = btnNormal;
    this.btnPower = btnPower;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogToolModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned root is detached and carries no parent
    // layout params, so the caller must add it to a window or container itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_tool_mode, null, false);
  }
}
