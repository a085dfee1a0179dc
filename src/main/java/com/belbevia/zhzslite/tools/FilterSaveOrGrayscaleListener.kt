/*
 * Action 0 saves the filtered image and any other action applies a grayscale filter. Saving is
 * gated twice. First it stops with a toast while filteredBitmap is null. Then it calls saveImage
 * directly only if the storage permission is already granted. Otherwise it shows an explanation
 * dialog, whose confirm button hands the permission to MultiModeDialogClickListener and whose
 * cancel button just closes it.
 */
package com.belbevia.zhzslite.tools

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.ColorMatrix
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

class FilterSaveOrGrayscaleListener(private val activity: ImageFilterActivity, private val action: Int) : View.OnClickListener {


    override fun onClick(view: View) {
        when (action) {
            0 -> {
                if (activity.filteredBitmap == null) {
                    Toast.makeText(activity, "未加载图片或未处理", Toast.LENGTH_SHORT).show()
                    return
                }

                // READ_MEDIA_IMAGES is checked on Android 13 (TIRAMISU) and later, and
                // WRITE_EXTERNAL_STORAGE on older versions.
                val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }


                if (ContextCompat.checkSelfPermission(activity, storagePermission)
                    == PackageManager.PERMISSION_GRANTED) {
                    activity.saveImage()
                } else {
                    // 使用权限说明对话框拦截请求
                    AlertDialog.Builder(activity)
                        .setTitle("存储权限说明")
                        .setMessage("我们需要存储权限来将滤镜效果图保存在相册中供您查看。\n\n点击确定后请允许权限申请。")
                        .setPositiveButton("确定", MultiModeDialogClickListener(1, storagePermission, activity))
                        .setNegativeButton("取消", null)
                        .show()
                }
            }

            else -> {
                // Zero saturation maps each pixel to a weighted gray of its red, green and blue
                // channels.
                val saturationMatrix = ColorMatrix().apply {
                    setSaturation(0f) // 强制饱和度为 0.0 (纯灰色)
                }
                activity.applyFilter(saturationMatrix)
            }
        }
    }

}
