/*
 * Confirm button of a permission explanation dialog: it launches the permission request of an
 * ImageCleanerActivity in mode 0, or of an ImageStitchActivity in any other mode, so the activity
 * passed in must match the mode or the cast fails.
 */
package com.belbevia.zhzslite.tools

import android.content.DialogInterface

import com.drake.engine.base.EngineActivity

class PermissionDialogClickListener(
    private val activity: EngineActivity<*>,
    private val permission: String,
    private val mode: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> (activity as ImageCleanerActivity).permissionLauncher.launch(permission)
            else -> (activity as ImageStitchActivity).permissionLauncher.launch(permission)
        }
    }
}
