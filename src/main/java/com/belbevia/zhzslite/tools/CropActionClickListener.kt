/*
 * Click handler for the crop screen with two actions chosen by mode. Mode 0 saves the crop, but
 * only after checking that there is a source image and that the storage permission for the running
 * API level is held. If the permission is missing, it shows an explanation dialog whose confirm
 * button hands the permission to CropPermissionClickListener, which launches the activity's
 * permission request. Any other mode switches the crop frame to a free ratio and confirms it with
 * a toast.
 */
package com.belbevia.zhzslite.tools

import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

class CropActionClickListener(
    private val activity: ImageCropActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // With no image loaded, a toast asks the user to pick one and nothing else
                // happens.
                if (activity.sourceBitmap == null) {
                    Toast.makeText(activity, "请选择图片", Toast.LENGTH_SHORT).show()
                    return
                }
                // API 33 and later check READ_MEDIA_IMAGES, and older levels check
                // WRITE_EXTERNAL_STORAGE.
                val permission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }
                if (ContextCompat.checkSelfPermission(activity, permission) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    activity.cropAndSave()
                } else {
                    AlertDialog
                        .Builder(activity)
                        .setTitle("存储权限说明")
                        .setMessage("我们需要存储权限来将裁剪后的图片保存在相册中供您查看。\n\n点击确定后请允许权限申请。")
                        .setPositiveButton("确定", CropPermissionClickListener(activity, permission))
                        .setNegativeButton("取消", null)
                        .show()
                }
            }
            else -> {
                activity.isFreeRatio = true
                activity.updateCropFrame(300)
                Toast.makeText(activity, "已切换至自由拖动比例", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
