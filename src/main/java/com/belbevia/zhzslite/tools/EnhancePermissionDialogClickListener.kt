/*
 * Launches the activity's permission request for the permission given at construction; the dialog
 * and which arguments are ignored.
 */
package com.belbevia.zhzslite.tools

import android.content.DialogInterface

class EnhancePermissionDialogClickListener(
    private val activity: ImageEnhanceActivity,
    private val permission: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        //用户点击确定后，发起权限申请
        activity.requestPermissionLauncher.launch(permission)
    }

}
