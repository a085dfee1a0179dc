/*
 * Routes 13 different click actions through one listener class, picking the branch by a case index
 * fixed at construction. Each branch casts the stored target to the activity, fragment or dialog
 * it needs. The branches close screens, dismiss a dialog, open the contact dialog, or launch an
 * image picker. Others render the sticker canvas to a JPEG in the gallery, narrow the stitch
 * templates to 1:1, or gate the watermark save on a storage permission. The contact-dialog branch
 * nests another instance of this class with index 2 as its close handler.
 */
package com.belbevia.zhzslite

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.belbevia.zhzslite.databinding.DialogContactBinding
import com.belbevia.zhzslite.mine.MineFragment
import com.belbevia.zhzslite.mine.CopyEmailClickListener
import com.belbevia.zhzslite.tools.ImageCleanerActivity
import com.belbevia.zhzslite.tools.ImageEnhanceActivity
import com.belbevia.zhzslite.tools.ImageMosaicActivity
import com.belbevia.zhzslite.tools.ImageProcessActivity
import com.belbevia.zhzslite.tools.ImageRotateActivity
import com.belbevia.zhzslite.tools.ImageStickerActivity
import com.belbevia.zhzslite.tools.ImageStitchActivity
import com.belbevia.zhzslite.tools.ImageToneActivity
import com.belbevia.zhzslite.tools.ImageWatermarkActivity
import com.belbevia.zhzslite.tools.PermissionLaunchClickListener

/**
 * Activity, Fragment and Dialog all implement View.OnCreateContextMenuListener, which lets one
 * constructor take any of them. The cast in each branch throws ClassCastException if the target
 * does not match the index.
 */
class ClickDispatcher(
    val target: View.OnCreateContextMenuListener,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val converter = target as ConverterActivity
                converter.finish()
            }
            1 -> {
                val ledger = target as LedgerActivity
                ledger.finish()
            }
            2 -> {
                // Index 2 is the close handler for the contact dialogs built here and in
                // MainMenuClickListener.
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            3 -> {
                val fragment = target as MineFragment
                // Inflated with no parent and not attached, because the root is handed to the
                // AlertDialog as its content view.
                val binding =
                    DataBindingUtil.inflate<DialogContactBinding>(
                        fragment.getLayoutInflater(),
                        R.layout.dialog_contact,
                        null,
                        false,
                        DataBindingUtil.getDefaultComponent()
                    )
                val dialog =
                    AlertDialog.Builder(fragment.requireContext()).setView(binding.root)
                        .setCancelable(true).create()
                binding.btnClose.setOnClickListener(
                    ClickDispatcher(dialog, 2)
                )
                binding.btnAction.setOnClickListener(
                    CopyEmailClickListener(fragment, dialog)
                )
                dialog.show()
            }
            4 -> {
                val cleanerActivity = target as ImageCleanerActivity
                cleanerActivity.pickImageLauncher.launch("image/*")
            }
            5 -> {
                val enhanceActivity = target as ImageEnhanceActivity
                enhanceActivity.finish()
            }
            6 -> {
                val mosaicActivity = target as ImageMosaicActivity
                mosaicActivity.pickImageLauncher.launch("image/*")
            }
            7 -> {
                val processActivity = target as ImageProcessActivity
                processActivity.pickImageLauncher.launch("image/*")
            }
            8 -> {
                val rotateActivity = target as ImageRotateActivity
                rotateActivity.pickImageLauncher.launch("image/*")
            }
            9 -> {
                val stickerActivity = target as ImageStickerActivity
                if (stickerActivity.sourceBitmap == null) {
                    Toast.makeText(
                        stickerActivity,
                        "没有可保存的内容",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The bitmap matches the container's current laid-out size; a width or height
                    // of zero makes createBitmap throw IllegalArgumentException.
                    val bmp =
                        Bitmap.createBitmap(
                            stickerActivity.binding.canvasContainer.getWidth(),
                            stickerActivity.binding.canvasContainer.getHeight(),
                            Bitmap.Config.ARGB_8888
                        )
                    val canvas = Canvas(bmp)
                    // draw renders the container together with all its child views onto the
                    // bitmap.
                    stickerActivity.binding.canvasContainer.draw(canvas)
                    // The millisecond timestamp gives each save its own file name.
                    val filename = "HZLite_Sticker_" + System.currentTimeMillis() + ".jpg"

                    var targetStream: java.io.OutputStream? = null
                    // RELATIVE_PATH needs API 29; older releases open the file directly. Without a
                    // stream the block at the end is skipped and the activity stays open.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val resolver = stickerActivity.getContentResolver()
                        if (resolver != null) {
                            val values = ContentValues()
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/HZLite")
                            val uri =
                                resolver.insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    values
                                )
                            // insert returns null when the row cannot be created; the stream then
                            // stays null and the save ends without any message.
                            if (uri != null) {
                                targetStream = resolver.openOutputStream(uri)
                            }
                        }
                    } else {
                        // Below Q the file is written straight into DCIM/HZLite, which needs the
                        // storage permission; a file that cannot be opened is reported.
                        try {
                            // The stream is the second element of the pair that openAlbumStream
                            // returns; a null pair also leaves targetStream null.
                            targetStream = stickerActivity.openAlbumStream(filename, "image/jpeg")?.second
                        } catch (e: Exception) {
                            Toast.makeText(stickerActivity, "保存失败：${e.localizedMessage}", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // use closes the stream after compressing at JPEG quality 95. The success
                    // toast and finish run only when a stream was obtained.
                    targetStream?.use { out: java.io.OutputStream ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 95, out)
                        Toast
                            .makeText(
                                stickerActivity,
                                "贴纸保存成功",
                                Toast.LENGTH_SHORT
                            ).show()
                        stickerActivity.finish()
                    }
                }
            }
            10 -> {
                val stitchActivity = target as ImageStitchActivity
                stitchActivity.filterTemplates("1:1")
            }
            11 -> {
                val toneActivity = target as ImageToneActivity
                toneActivity.finish()
            }
            else -> {
                val watermarkActivity = target as ImageWatermarkActivity
                if (watermarkActivity.watermarkedBitmap == null) {
                    Toast.makeText(
                        watermarkActivity,
                        "未加载图片或未处理",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // API 33 and later check READ_MEDIA_IMAGES, and earlier releases check
                    // WRITE_EXTERNAL_STORAGE. The same value goes to the request below, so the
                    // check and the request stay aligned.
                    val requiredPermission =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }
                    if (ContextCompat.checkSelfPermission(
                            watermarkActivity,
                            requiredPermission
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The permission is already held, so the save runs without a prompt.
                        watermarkActivity.saveBitmap()
                    } else {
                        // Explains the need first. The positive button hands the permission to
                        // PermissionLaunchClickListener to request it, and the negative button
                        // only closes the dialog.
                        AlertDialog.Builder(watermarkActivity).setTitle("存储权限说明")
                            .setMessage("我们需要存储权限来将水印效果图保存在相册中供您查看。\n\n点击确定后请允许权限申请。")
                            .setPositiveButton(
                                "确定",
                                PermissionLaunchClickListener(
                                    watermarkActivity,
                                    requiredPermission
                                )
                            )
                            .setNegativeButton("取消", null).show()
                    }
                }
            }
        }
    }
}
