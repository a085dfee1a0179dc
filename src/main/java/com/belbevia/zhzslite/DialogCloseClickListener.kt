package com.belbevia.zhzslite

import android.app.Activity
import android.view.View
import com.belbevia.zhzslite.base.CustomDialog

/**
 * kind 0 (privacy dialog close icon): dismiss and finish the activity, as 不同意 does.
 * Any other kind (unlock dialog 取消): dismiss only.
 */
class DialogCloseClickListener(
    val kind: Int,
    val dialog: CustomDialog,
    val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                activity.finish()
            }
            else -> dialog.dismiss()
        }
    }
}
