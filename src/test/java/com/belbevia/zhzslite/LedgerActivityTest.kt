/*
 * Tests the ledger screen through its add dialog. An income and an expense must give the balance
 * and month totals, and entries must survive rebuilding the activity. An entry from over a year
 * ago counts in the balance but not in the month. Blank or non-numeric amounts keep the dialog
 * open.
 */
package com.belbevia.zhzslite

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LedgerActivityTest {

    /**
     * Opens a fresh add dialog, types the amount and clicks the income or expense button by id. It
     * then runs the main looper so posted work finishes before the caller asserts.
     */
    private fun add(activity: LedgerActivity, amount: String, button: Int): AlertDialog {
        activity.binding.btnAddRecord.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et_amount)!!.setText(amount)
        dialog.findViewById<TextView>(button)!!.performClick()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun incomeAndExpenseGiveTheBalanceAndSurviveARestart() {
        val ledger = openFromMain(LedgerActivity::class.java) { it.btnMainMenu3 }
        assertEquals(android.view.View.VISIBLE, ledger.binding.tvEmptyTransactions.visibility)

        // A valid entry closes the dialog.
        assertTrue(!add(ledger, "100", R.id.btn_income).isShowing)
        add(ledger, "30", R.id.btn_expense)

        // 100 income minus 30 expense gives 70, and every total is shown with two decimals.
        assertEquals("70.00", ledger.binding.tvTotalBalance.text.toString())
        assertEquals("100.00", ledger.binding.tvMonthIncome.text.toString())
        assertEquals("30.00", ledger.binding.tvMonthExpense.text.toString())
        assertEquals(2, ledger.binding.llTransactionList.childCount)
        assertEquals(android.view.View.GONE, ledger.binding.tvEmptyTransactions.visibility)

        ledger.binding.tvViewAll.performClick()
        assertEquals("暂无更多明细", ShadowToast.getTextOfLatestToast())

        // Rebuilt from the same intent, the screen must show totals from the saved entries, not
        // from the old instance.
        val restarted = Robolectric.buildActivity(LedgerActivity::class.java, ledger.intent).setup().get()
        assertEquals("70.00", restarted.binding.tvTotalBalance.text.toString())
        assertEquals(2, restarted.binding.llTransactionList.childCount)

        restarted.binding.ivBack.performClick()
        assertTrue(restarted.isFinishing)
    }

    @Test
    fun earlierMonthsCountInTheBalanceOnly() {
        // 400 days back always lies in an earlier month, and an earlier year, than now.
        val lastYear = System.currentTimeMillis() - 400L * 24 * 3600 * 1000
        // Seeds the stored JSON list directly with one old income of 50.
        AppLaunch.context.getSharedPreferences("ledger", 0).edit()
            .putString("entries", """[{"income":true,"amount":50,"remark":"old","time":$lastYear}]""").commit()
        val ledger = Robolectric.buildActivity(LedgerActivity::class.java).setup().get()
        add(ledger, "20.5", R.id.btn_expense)
        // 50 old income minus the 20.5 expense gives 29.50, while the month shows only the new
        // expense.
        assertEquals("29.50", ledger.binding.tvTotalBalance.text.toString())
        assertEquals("0.00", ledger.binding.tvMonthIncome.text.toString())
        assertEquals("20.50", ledger.binding.tvMonthExpense.text.toString())
    }

    @Test
    fun emptyOrNonNumericAmountsAreRefused() {
        val ledger = Robolectric.buildActivity(LedgerActivity::class.java).setup().get()
        // Whitespace counts as empty, so it gets the enter-an-amount toast rather than the
        // invalid-amount one.
        val empty = add(ledger, "  ", R.id.btn_income)
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isShowing)
        empty.dismiss()
        val letters = add(ledger, "12a", R.id.btn_expense)
        assertEquals("请输入有效的金额", ShadowToast.getTextOfLatestToast())
        assertTrue(letters.isShowing)
        assertEquals("0.00", ledger.binding.tvTotalBalance.text.toString())
        assertEquals(0, ledger.binding.llTransactionList.childCount)
    }
}
