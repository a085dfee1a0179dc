/*
 * Acts on a click by its kind: kind 1 records consent in private preferences before dismissing the
 * dialog and moving the splash screen on, while any other kind puts fixed text on the clipboard,
 * confirms with a toast and dismisses the dialog. Both constructor arguments are untyped and are
 * cast separately in each branch.
 */
package com.belbevia.zhzslite

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.belbevia.zhzslite.base.CustomDialog

/**
 * kind 1: (CustomDialog, SplashActivity) stores the consent, closes the dialog and goes on.
 * Any other kind: (MainActivity, Dialog) copies the support email and closes the dialog.
 */
class PrivacyClickListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                // If the kind does not match the order or types of the two arguments, the cast
                // throws ClassCastException here, before anything is written.
                val dialog = first as CustomDialog
                val activity = second as SplashActivity
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the stored consent is readable by the time gotoActivity runs.
                activity.getSharedPreferences("isPlace", Context.MODE_PRIVATE).edit()
                    .putString("agree", "agree").apply()
                dialog.dismiss()
                activity.gotoActivity()
            }
            else -> {
                val activity = first as MainActivity
                val dialog = second as Dialog
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("邮箱", "support@contact.example"))
                Toast.makeText(activity, "邮箱号已复制到剪贴板", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        }
    }
}
