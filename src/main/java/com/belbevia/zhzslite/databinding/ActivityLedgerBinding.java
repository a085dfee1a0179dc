/*
 * Holds final references to the ledger screen's views, each assigned once by the constructor. The
 * three summary labels, the list container and the empty-transactions label are independent views.
 * The class stores no amounts, so the balance and month totals must be written as text, and the
 * choice between showing the list or the empty label made, by the code using these fields.
 */
package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundButton;

/**
 * Views of the ledger screen: balance summary, transaction list and add button.
 */
public abstract class ActivityLedgerBinding extends ViewDataBinding {
    @NonNull public final RoundButton btnAddRecord;
    @NonNull public final ImageView ivBack;
    /**
     * llTransactionList is a LinearLayout, not a RecyclerView, so any rows shown in it are its
     * direct child views.
     */
    @NonNull public final LinearLayout llTransactionList;
    @NonNull public final TextView tvEmptyTransactions;
    @NonNull public final TextView tvMonthExpense;
    @NonNull public final TextView tvMonthIncome;
    @NonNull public final TextView tvTotalBalance;
    @NonNull public final TextView tvViewAll;

    public ActivityLedgerBinding(Object bindingComponent, View root, RoundButton btnAddRecord,
            ImageView ivBack, LinearLayout llTransactionList, TextView tvEmptyTransactions,
            TextView tvMonthExpense, TextView tvMonthIncome, TextView tvTotalBalance, TextView tvViewAll) {
        super(bindingComponent, root, 0);
        this.btnAddRecord = btnAddRecord;
        this.ivBack = ivBack;
        this.llTransactionList = llTransactionList;
        this.tvEmptyTransactions = tvEmptyTransactions;
        this.tvMonthExpense = tvMonthExpense;
        this.tvMonthIncome = tvMonthIncome;
        this.tvTotalBalance = tvTotalBalance;
        this.tvViewAll = tvViewAll;
    }
}
