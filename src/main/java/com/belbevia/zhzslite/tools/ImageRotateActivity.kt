/*
 * Rotates and flips a picked image, with click listeners that receive this activity. rotateImage
 * replaces sourceBitmap with a transformed copy and shows it, so repeated rotations build on each
 * other. Saving writes that current sourceBitmap.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.engine.base.EngineActivity
import com.drake.engine.base.ToolbarClickListener
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageRotateBinding
import statusbar.StatusBarUtil

class ImageRotateActivity :
    EngineActivity<ActivityImageRotateBinding>(R.layout.activity_image_rotate) {
    // 原始图片
    var sourceBitmap: Bitmap? = null

    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), RotateImagePickCallback(6, this))


    override fun initView() {
        StatusBarUtil.setImmersive(this, false)
        // 大体思路都是将图片的bitmap改动之后重新设置为预览图片的原图
        binding.backImage.setOnClickListener { finish() }
        // 向左旋转
        binding.rotateLeftButton.setOnClickListener(ToolbarClickListener(12, this))
        // 向右旋转
        binding.rotateRightButton.setOnClickListener(RotateCloseOrRotateListener(this, 1))
        // 水平翻转
        binding.flipHorizontalButton.setOnClickListener(FlipImageClickListener(this, 0))
        // 垂直翻转
        binding.flipVerticalButton.setOnClickListener(FlipImageClickListener(this, 1))
        // 选择图片
        binding.previewImage.setOnClickListener { pickImageLauncher.launch("image/*") }
        // 保存修改
        binding.saveText.setOnClickListener { sourceBitmap?.saveToGallery(this@ImageRotateActivity) }
    }

    override fun initData() {

    }

    // 角度预览
    fun rotateImage(degrees: Float) {
        // With no image loaded, shows a toast and returns without touching the preview.
        val bitmap = sourceBitmap ?: run {
            Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show()
            return
        }
        val matrix = Matrix()
        // postRotate turns about the origin; createBitmap then sizes the output to the bounds of
        // the rotated image, so a 400x300 bitmap rotated 90 degrees becomes 300x400.
        matrix.postRotate(degrees)
        // Passing true turns on bilinear filtering, which smooths rotations that are not multiples
        // of 90 degrees.
        sourceBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // Shows the rotated copy so the preview matches what saving will write.
        binding.previewImage.setImageBitmap(sourceBitmap)
    }
}
