/*
 * Handles the results of several activity-result launchers through one callback, choosing the
 * behaviour by a case index fixed at construction. Indexes 0 to 2 read the result as a permission
 * grant and then either continue the pending action or show a toast. Index 3 and every other index
 * read the result as the Uri of a picked image. For a Uri, the image is decoded into the owning
 * activity's source bitmap plus a mutable ARGB_8888 copy, which is shown in the preview. Index 3
 * also renders five filter thumbnails.
 */
package com.belbevia.zhzslite

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.media.ThumbnailUtils
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.tools.ImageCropActivity
import com.belbevia.zhzslite.tools.ImageEnhanceActivity
import com.belbevia.zhzslite.tools.ImageFilterActivity
import com.belbevia.zhzslite.tools.ImageToneActivity

/**
 * The activity must be the type the index expects: 0 ConverterActivity, 1 ImageCropActivity, 2
 * ImageEnhanceActivity, 3 ImageFilterActivity, and anything else ImageToneActivity. A mismatch
 * throws ClassCastException when the result arrives.
 */
class ActivityResultDispatcher(
    val activity: EngineActivity<*>,
    val caseIndex: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (caseIndex) {
            0 -> {
                val converter = activity as ConverterActivity
                // A null result fails this cast, so branches 0 to 2 must be registered with a
                // launcher that delivers a Boolean.
                val isGranted = result as Boolean
                if (isGranted) {
                    converter.pickImageLauncher.launch("image/*")
                } else {
                    Toast.makeText(
                        converter,
                        "需要存储权限来选择图片",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                val cropActivity = activity as ImageCropActivity
                val isGranted = result as Boolean
                if (isGranted) {
                    cropActivity.cropAndSave()
                } else {
                    Toast.makeText(
                        cropActivity,
                        "权限不足，无法保存图片",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            2 -> {
                val enhanceActivity = activity as ImageEnhanceActivity
                val isGranted = result as Boolean
                if (isGranted) {
                    enhanceActivity.saveImage()
                } else {
                    Toast.makeText(
                        enhanceActivity,
                        "权限不足，无法保存图片",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                val filterActivity = activity as ImageFilterActivity
                val uri = result as Uri?
                if (uri != null) {
                    // openInputStream can return null, and decodeStream returns null for data it
                    // cannot decode; either way originalBmp is null and both bitmaps below become
                    // null. use closes the stream after decoding.
                    val originalBmp = filterActivity.getContentResolver().openInputStream(uri)?.use {
                            BitmapFactory.decodeStream(it)
                        }
                    filterActivity.sourceBitmap = originalBmp
                    // The copy is a separate mutable bitmap, so filtering can draw into
                    // filteredBitmap while sourceBitmap keeps the decoded pixels.
                    filterActivity.filteredBitmap = originalBmp?.copy(Bitmap.Config.ARGB_8888, true)
                    filterActivity.binding.ivPreview.setImageBitmap(
                        filterActivity.filteredBitmap
                    )
                    // The placeholder is hidden whenever a Uri arrives, including when decoding
                    // yielded null.
                    filterActivity.binding.layoutPlaceholder.setVisibility(View.GONE)
                    // Reading the field back limits the thumbnails to a successful decode.
                    val source = filterActivity.sourceBitmap
                    if (source != null) {
                        // extractThumbnail scales and centre-crops to exactly 120 by 120, so a
                        // 4000 by 3000 image is scaled to 160 by 120 and 20 pixels are cut from
                        // each side. All five filters then run on this small bitmap rather than on
                        // the full image.
                        val smallThumb = ThumbnailUtils.extractThumbnail(source, 120, 120)

                        // 设置原图缩略图
                        filterActivity.binding.ivFilterOriginal.setImageBitmap(smallThumb)

                        // 【滤镜1：黑灰】
                        val mGray =
                            ColorMatrix().apply { setSaturation(0f) }
                        val bGray =
                            ImageFilterActivity.applyColorMatrix(smallThumb, mGray)
                        filterActivity.binding.ivFilterGray.setImageBitmap(
                            bGray
                        )

                        // 【滤镜2：暖色调】(降低蓝色通道)
                        val mWarm =
                            ColorMatrix().apply {
                                // Scales R, G, B and A per pixel, so grey (200, 200, 200) becomes
                                // (200, 190, 164).
                                setScale(1.0f, 0.95f, 0.82f, 1.0f)
                            } // R不变, G略减, B明显减
                        val bWarm =
                            ImageFilterActivity.applyColorMatrix(smallThumb, mWarm)
                        filterActivity.binding.ivFilterWarm.setImageBitmap(
                            bWarm
                        )

                        // 【滤镜3：冷色调】(降低红色通道，增加蓝色)
                        val mCool =
                            ColorMatrix().apply {
                                // Grey (200, 200, 200) becomes (170, 190, 240), shifting the
                                // thumbnail towards blue.
                                setScale(0.85f, 0.95f, 1.2f, 1.0f)
                            } // R减少, G略减, B增强
                        val bCool =
                            ImageFilterActivity.applyColorMatrix(smallThumb, mCool)
                        filterActivity.binding.ivFilterCool.setImageBitmap(
                            bCool
                        )

                        // 【滤镜4】(增强红色，降低蓝色)
                        val mHigh =
                            ColorMatrix().apply {
                                // Grey (200, 200, 200) becomes (240, 190, 160), pushing the
                                // thumbnail towards red.
                                setScale(1.2f, 0.95f, 0.8f, 1.0f)
                            } // R 增强，G 略减，B 减少
                        val bHigh =
                            ImageFilterActivity.applyColorMatrix(smallThumb, mHigh)
                        filterActivity.binding.ivFilterRed.setImageBitmap(
                            bHigh
                        )

                        // 【滤镜5：反转色彩】
                        val mInvert =
                            ColorMatrix(
                                floatArrayOf(
                                    -1f, 0f, 0f, 0f, 255f,
                                    0f, -1f, 0f, 0f, 255f,
                                    0f, 0f, -1f, 0f, 255f,
                                    0f, 0f, 0f, 1f, 0f
                                )
                            )
                        // Each colour channel becomes 255 minus its value while alpha is kept, so
                        // (200, 100, 0) becomes (55, 155, 255).
                        val bInvert =
                            ImageFilterActivity.applyColorMatrix(smallThumb, mInvert)
                        filterActivity.binding.ivFilterInvert.setImageBitmap(
                            bInvert
                        )

                        // 给预览图全部加上外形裁剪
                        for (
                        v in listOf(
                            filterActivity.binding.ivFilterOriginal,
                            filterActivity.binding.ivFilterGray,
                            filterActivity.binding.ivFilterWarm,
                            filterActivity.binding.ivFilterCool,
                            filterActivity.binding.ivFilterRed,
                            filterActivity.binding.ivFilterInvert
                        )
                    ) {
                            // Clips each thumbnail's drawing to its view's outline, so the image
                            // follows the view's shape.
                            v.setClipToOutline(true)
                        }
                    }
                }
            }
            else -> {
                // Reached for any index other than 0 to 3, so an unexpected index lands here and
                // must still carry an ImageToneActivity.
                val toneActivity = activity as ImageToneActivity
                val uri = result as Uri?
                if (uri != null) {
                    val originalBmp = toneActivity.getContentResolver().openInputStream(uri)?.use {
                            BitmapFactory.decodeStream(it)
                        }
                    toneActivity.sourceBitmap = originalBmp
                    // Same decode-and-copy as the filter branch, but the tone screen gets no
                    // thumbnails; previewBitmap is the mutable copy shown on screen.
                    toneActivity.previewBitmap = originalBmp?.copy(Bitmap.Config.ARGB_8888, true)
                    toneActivity.binding.ivPreview.setImageBitmap(
                        toneActivity.previewBitmap
                    )
                    toneActivity.binding.layoutPlaceholder.setVisibility(View.GONE)
                }
            }
        }
    }
}
