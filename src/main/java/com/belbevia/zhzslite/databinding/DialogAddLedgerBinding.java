/*
 * Holds references to two RoundButtons and two EditTexts as non-null final fields, each assigned
 * once by the constructor from views its subclass has already located by id.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

public abstract class DialogAddLedgerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RoundButton btnExpense;

  @NonNull
  public final RoundButton btnIncome;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemark;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogAddLedgerBinding(Object _bindingComponent, View _root,
      RoundButton btnExpense, RoundButton btnIncome, EditText etAmount, EditText etRemark) {
    // The zero means this binding has no observed fields, so no data change ever marks it dirty.
    super(_bindingComponent, _root, 0);
    this.btnExpense = btnExpense;
    this.btnIncome = btnIncome;
    this.etAmount = etAmount;
    this.etRemark = etRemark;
  }
}
