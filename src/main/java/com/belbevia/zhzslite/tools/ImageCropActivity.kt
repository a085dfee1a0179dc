package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belbevia.zhzslite.ActivityResultDispatcher
import com.belbevia.zhzslite.ActivityResultHandler
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageCropBinding
import com.drake.engine.base.EngineActivity
import kotlin.jvm.internal.Ref
import statusbar.StatusBarUtil

class ImageCropActivity : EngineActivity<ActivityImageCropBinding>(R.layout.activity_image_crop) {

    // 原始图片
    var sourceBitmap: Bitmap? = null

    // 裁剪框比例（宽/高），自由比例时不锁定
    var cropRatio = 1f
    var isFreeRatio = false

    // 拖动时手指到裁剪框左上角的偏移
    var lastX = 0f
    var lastY = 0f

    val imagePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultHandler(this, 1))

    private val permissionResult = ActivityResultDispatcher(this, 1)
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), permissionResult::onActivityResult)

    override fun initView() {
        StatusBarUtil.setImmersive(this, false)
        binding.backButton.setOnClickListener(CropClickListener(this, 0))
        binding.ratio11Layout.setOnClickListener(CropClickListener(this, 1))
        binding.pickLayout.setOnClickListener(CropRatioClickListener(this, 0))
        binding.ratio34Layout.setOnClickListener(CropRatioClickListener(this, 1))
        binding.ratioFreeLayout.setOnClickListener(CropActionClickListener(this, 1))
        binding.saveText.setOnClickListener(CropActionClickListener(this, 0))
        binding.cropRect.setOnTouchListener(
            CropResizeTouchListener(Ref.BooleanRef(), this, Ref.IntRef(), Ref.IntRef())
        )
    }

    /** Sets the crop box to the given height; the width follows the ratio (square when free). */
    fun updateCropFrame(height: Int) {
        val params = binding.cropRect.layoutParams
        params.height = height
        params.width = if (isFreeRatio) height else (height * cropRatio).toInt()
        binding.cropRect.layoutParams = params
    }

    /** Crops the picture under the box (box bounds mapped back through the image matrix) and saves it. */
    fun cropAndSave() {
        val src = sourceBitmap ?: return
        val image = binding.ivSource
        val box = binding.cropRect
        val rect = RectF(
            box.x - image.left - image.paddingLeft,
            box.y - image.top - image.paddingTop,
            box.x + box.width - image.left - image.paddingLeft,
            box.y + box.height - image.top - image.paddingTop
        )
        val inverse = Matrix()
        image.imageMatrix.invert(inverse)
        inverse.mapRect(rect)
        val left = rect.left.toInt().coerceIn(0, src.width - 1)
        val top = rect.top.toInt().coerceIn(0, src.height - 1)
        val right = rect.right.toInt().coerceIn(left + 1, src.width)
        val bottom = rect.bottom.toInt().coerceIn(top + 1, src.height)
        Bitmap.createBitmap(src, left, top, right - left, bottom - top).saveToGallery(this)
    }
}
