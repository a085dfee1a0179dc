package com.belbevia.zhzslite.tools

import android.content.DialogInterface

/**
 * Dialog confirm button that requests the permission through the watermark activity's launcher.
 */
class PermissionLaunchClickListener(
    private val activity: ImageWatermarkActivity,
    private val permission: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.permissionLauncher.launch(permission)
    }
}
