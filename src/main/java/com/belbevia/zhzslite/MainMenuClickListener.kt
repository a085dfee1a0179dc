/*
 * Dispatches six main-menu clicks on MainActivity by case index. Index 0 switches the mode tabs
 * with true, and index 1 opens the tool-mode dialog for 时长裁剪. Indexes 2 to 4 start the cleaner,
 * ledger and enhance screens. Any other index shows the contact dialog, built the same way as in
 * ClickDispatcher index 3.
 */
package com.belbevia.zhzslite

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.belbevia.zhzslite.databinding.DialogContactBinding
import com.belbevia.zhzslite.tools.ImageCleanerActivity
import com.belbevia.zhzslite.tools.ImageEnhanceActivity

class MainMenuClickListener(
    val activity: MainActivity,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                activity.updateModeTabs(true)
            }
            1 -> {
                activity.showToolModeDialog("时长裁剪")
            }
            2 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageCleanerActivity::class.java
                    )
                )
            }
            3 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        LedgerActivity::class.java
                    )
                )
            }
            4 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageEnhanceActivity::class.java
                    )
                )
            }
            else -> {
                val binding =
                    DataBindingUtil.inflate<DialogContactBinding>(
                        activity.getLayoutInflater(),
                        R.layout.dialog_contact,
                        null,
                        false,
                        DataBindingUtil.getDefaultComponent()
                    )
                // setCancelable(true) lets the back key or an outside tap close the dialog as well
                // as the close button.
                val dialog: Dialog =
                    AlertDialog.Builder(activity).setView(binding.root)
                        .setCancelable(true).create()
                // The close button reuses ClickDispatcher index 2, which only dismisses this
                // dialog. The action button goes to PrivacyClickListener with index 0, instead of
                // the email copier used by the fragment's version of this dialog.
                binding.btnClose.setOnClickListener(
                    ClickDispatcher(dialog, 2)
                )
                binding.btnAction.setOnClickListener(
                    PrivacyClickListener(0, activity, dialog)
                )
                dialog.show()
            }
        }
    }
}
