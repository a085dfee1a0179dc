/*
 * Shows a picked picture through a choice of colour filters and saves the filtered result.
 * sourceBitmap is never altered: each filter tap redraws it through a ColorMatrix into a new
 * bitmap, so filters replace one another instead of stacking. That result is kept in
 * filteredBitmap, shown in ivPreview, and is what saveImage writes. Until something sets
 * sourceBitmap, filter taps do nothing, and until a filter has run there is nothing to save.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belbevia.zhzslite.ActivityResultDispatcher
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageFilterBinding
import com.drake.engine.base.EngineActivity
import statusbar.StatusBarUtil

class ImageFilterActivity : EngineActivity<ActivityImageFilterBinding>(R.layout.activity_image_filter) {

    // 原始图片，每次滤镜都从它重新绘制
    var sourceBitmap: Bitmap? = null

    // 预览与保存的滤镜结果
    var filteredBitmap: Bitmap? = null

    private val pickResult = ActivityResultDispatcher(this, 3)
    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. GetContent takes a MIME type string when launched.
     */
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), pickResult::onActivityResult)

    /**
     * The lambda passed here calls saveImage.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerSavePermission { saveImage() }

    override fun initView() {
        StatusBarUtil.setImmersive(this, false)
        binding.ivBack.setOnClickListener(FilterCloseOrCoolListener(this, 0))
        binding.btnPick.setOnClickListener(FilterGalleryOrWarmListener(this, 0))
        binding.tvSave.setOnClickListener(FilterSaveOrGrayscaleListener(this, 0))
        binding.llFOriginal.setOnClickListener(FilterGalleryOrInvertListener(this, 1))
        binding.llFGray.setOnClickListener(FilterSaveOrGrayscaleListener(this, 1))
        binding.llFSepia.setOnClickListener {
            // Scales each channel: red by 1, green by 0.95, blue by 0.82, alpha unchanged. For
            // example, a grey pixel (200, 200, 200) becomes (200, 190, 164), a warm brown tint.
            applyFilter(ColorMatrix().apply { setScale(1.0f, 0.95f, 0.82f, 1.0f) })
        }
        binding.llFCold.setOnClickListener(FilterCloseOrCoolListener(this, 1))
        binding.llFWarm.setOnClickListener(FilterGalleryOrWarmListener(this, 1))
        binding.llFNegative.setOnClickListener(FilterGalleryOrInvertListener(this, 2))
    }

    /** Redraws the source through the matrix into filteredBitmap; null gives a plain copy. */
    fun applyFilter(colorMatrix: ColorMatrix?) {
        // With no picture loaded, the tap is ignored and the preview keeps what it shows.
        val source = sourceBitmap ?: return
        filteredBitmap = if (colorMatrix == null) {
            // A mutable ARGB_8888 copy, so the result is a separate bitmap from the source.
            source.copy(Bitmap.Config.ARGB_8888, true)
        } else {
            applyColorMatrix(source, colorMatrix)
        }
        binding.ivPreview.setImageBitmap(filteredBitmap)
    }

    fun saveImage() {
        // Before any filter has produced a result, filteredBitmap is null and nothing is saved.
        filteredBitmap?.saveToGallery(this)
    }

    companion object {
        /**
         * Lets Java callers use this as a static method.
         */
        @JvmStatic
        fun applyColorMatrix(source: Bitmap, colorMatrix: ColorMatrix): Bitmap {
            // Same size as the source and always ARGB_8888, whatever the source's own config is.
            val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(colorMatrix) }
            // Drawing at the origin through the paint's colour filter transforms every pixel into
            // output, while source is only read.
            Canvas(output).drawBitmap(source, 0f, 0f, paint)
            return output
        }
    }
}
