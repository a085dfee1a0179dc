/*
 * Confirm button of the crop screen's storage dialog: it launches the activity's permission
 * request for the permission chosen by CropActionClickListener.
 */
package com.belbevia.zhzslite.tools

import android.content.DialogInterface

class CropPermissionClickListener(
    private val activity: ImageCropActivity,
    private val permission: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.permissionLauncher.launch(permission)
    }
}
