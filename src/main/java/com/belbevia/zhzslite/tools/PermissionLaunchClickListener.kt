package com.belbevia.zhzslite.tools

import android.content.DialogInterface

/**
 * Dialog confirm button of the save that requests the permission through the watermark
 * activity's launcher; the grant then continues with the save.
 */
class PermissionLaunchClickListener(
    private val activity: ImageWatermarkActivity,
    private val permission: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.pendingSave = true
        activity.permissionLauncher.launch(permission)
    }
}
