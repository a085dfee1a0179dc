/*
 * Action 0 exports the stitch preview and any other action calls filterTemplates with the key 3:4.
 * Export first checks that enough photos are selected for the current layoutMode. It then draws
 * the preview container into a new bitmap and stores it as the activity's resultBitmap. It saves
 * at once if the storage permission is granted, or else shows an explanation dialog whose confirm
 * button hands the permission to PermissionDialogClickListener.
 */
package com.belbevia.zhzslite.tools

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

class StitchSaveClickListener(private val activity: ImageStitchActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Unknown layout modes need one photo. For 43_3 with one bitmap selected, the
                // toast asks for 2 more.
                val requiredCount = when (activity.layoutMode) {
                    "HORIZONTAL", "VERTICAL" -> 2
                    "43_3", "34_3" -> 3
                    "GRID_4" -> 4
                    "GRID_6", "43_6" -> 6
                    else -> 1
                }
                // Only the count is compared, so more bitmaps than slots also pass.
                if (activity.selectedBitmaps.size < requiredCount) {
                    Toast.makeText(
                        activity,
                        "请先填充所有槽位的照片 (还需要 ${requiredCount - activity.selectedBitmaps.size} 张)",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val canvasLayout = activity.binding.previewInnerContainer
                    // The container must already be laid out, because Bitmap.createBitmap rejects
                    // a zero width or height. Drawing the view captures the preview at its
                    // on-screen size.
                    val bitmap = Bitmap.createBitmap(
                        canvasLayout.width,
                        canvasLayout.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    canvasLayout.draw(canvas)
                    // Stored before the permission check, so it is set on both the direct-save
                    // path and the dialog path.
                    activity.resultBitmap = bitmap
                    // On Android 13 (TIRAMISU) and later the check uses READ_MEDIA_IMAGES; on
                    // older versions it uses WRITE_EXTERNAL_STORAGE.
                    val savePermission =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            savePermission
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        activity.saveStitchedImage()
                    } else {
                        AlertDialog.Builder(activity)
                            .setTitle("存储权限说明")
                            .setMessage("我们需要存储权限来将生成的拼接图保存在相册中供您查看。\n\n点击确定后请允许权限申请。")
                            .setPositiveButton(
                                "确定",
                                PermissionDialogClickListener(
                                    activity,
                                    savePermission,
                                    1
                                )
                            )
                            .setNegativeButton("取消", null)
                            .show()
                    }
                }
            }

            else -> {
                activity.filterTemplates("3:4")
            }
        }
    }

}
