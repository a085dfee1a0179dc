/*
 * Dialog button handler shared by two uses, picked by mode. Mode 0 expects target to be a
 * CardSettingSpinnerBinding and payload to be an array of option strings, and it forwards the
 * tapped index to onOptionSelected. Any other mode expects an ImageFilterActivity and a permission
 * name, and launches that activity's permission request.
 */
package com.belbevia.zhzslite.tools

import android.content.DialogInterface

import com.belbevia.zhzslite.databinding.CardSettingSpinnerBinding

import java.io.Serializable

class MultiModeDialogClickListener(
    private val mode: Int,
    private val payload: Serializable,
    private val target: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val binding = target as CardSettingSpinnerBinding
                @Suppress("UNCHECKED_CAST")
                val options = payload as Array<String>
                onOptionSelected(binding, options, dialog, which)
            }
            else -> {
                (target as ImageFilterActivity).permissionLauncher.launch(payload as String)
            }
        }
    }
}
