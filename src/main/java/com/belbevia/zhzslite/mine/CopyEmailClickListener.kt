/*
 * Copies the fixed support e-mail address to the clipboard, confirms with a short toast and then
 * dismisses the AlertDialog it was built with. The fragment must be attached, since requireContext
 * throws otherwise.
 */
package com.belbevia.zhzslite.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

class CopyEmailClickListener(
    val fragment: MineFragment,
    val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("邮箱", "support@contact.example")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(fragment.requireContext(), "邮箱号已复制到剪贴板", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }

}
