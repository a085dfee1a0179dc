/*
 * Loads a picked image, keeps the full-size decode for saving and a copy scaled to at most 600
 * pixels on the longest side for preview, and runs a chain of color-matrix and blur passes on a
 * background dispatcher, driven by four integer levels. Each preview render cancels the one before
 * it, so only the newest result reaches the view. Saving runs the same chain on the full-size
 * image and writes a JPEG under DCIM/HZLite, through MediaStore from Android Q on and through a
 * plain file with storage permission before that. A render draws nothing until a pick has set the
 * preview bitmap.
 */
package com.belbevia.zhzslite.tools

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.lifecycle.lifecycleScope
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.ActivityResultHandler
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageEnhanceBinding
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.AppOpsUtil

class ImageEnhanceActivity :
    EngineActivity<ActivityImageEnhanceBinding>(R.layout.activity_image_enhance) {

    /**
     * Full-resolution decode, used only as the save source; it is null until a pick succeeds, and
     * both the toggle and saveImage do nothing while it is null.
     */
    var originalBitmap: Bitmap? = null
    /**
     * Scaled copy, or the very same object when the image already fits in maxSize; both the
     * unenhanced view and every render start from it.
     */
    private var previewBitmap: Bitmap? = null
    /**
     * True while the unenhanced preview is shown; renderPreview reads it so that a finished render
     * does not replace that view.
     */
    var showingOriginal = false

    /**
     * All four levels start at 0, which disables their stages in applyEnhancements because each
     * stage runs only above 0; each level is divided by 100, so 100 gives a ratio of 1.
     */
    var blurLevel = INITIAL_VALUE
    var saturation = INITIAL_VALUE
    var contrast = INITIAL_VALUE
    var brightness = INITIAL_VALUE

    /**
     * Latest preview render, kept so the next renderPreview call can cancel it.
     */
    private var renderJob: Job? = null

    private val maxSize = 600

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultHandler(this, 2))

    /**
     * A null uri does nothing. Decoding runs on IO, and a null stream or a failed decode gives a
     * null bitmap, which clears the busy hint and shows a toast. On success both bitmaps are
     * stored and the view is switched back to enhanced mode, and the busy hint set here is cleared
     * by the render.
     */
    private fun onImagePicked(uri: Uri?) {
            uri?.let {
                lifecycleScope.launch {
                    setProcessing(true)
                    val bmp = withContext(Dispatchers.IO) {
                        contentResolver.openInputStream(it)?.use { inputStream ->
                            BitmapFactory.decodeStream(inputStream)
                        }
                    }

                    if (bmp == null) {
                        setProcessing(false)
                        Toast.makeText(this@ImageEnhanceActivity, "图片加载失败", Toast.LENGTH_SHORT)
                            .show()
                        return@launch
                    }

                    originalBitmap = bmp
                    // Scaling runs on Default so a large downscale stays off the main thread.
                    previewBitmap = withContext(Dispatchers.Default) {
                        scaleBitmapIfNeeded(bmp, maxSize)
                    }

                    binding.tvHint.visibility = View.GONE

                    binding.tvModeLabel.visibility = View.VISIBLE
                    // Reset before rendering, or the guard in renderPreview would drop the first
                    // result of the new image.
                    showingOriginal = false
                    binding.tvToggleLabel.text = "原图"

                    renderPreview()
                }
            }
    }

    /**
     * Reached only from performSave below Android Q; a grant goes straight on to the save.
     */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                saveImage()
            } else {
                Toast.makeText(this, "需要存储权限才能保存图片", Toast.LENGTH_SHORT).show()
            }
        }

    override fun initData() {}

    override fun initView() {
        AppOpsUtil.isRequestable(this, false)
        binding.ivBack.setOnClickListener { finish() }
        binding.llTogglePreview.setOnClickListener(PreviewToggleDispatcher)
        binding.llPick.setOnClickListener(ImagePickerDispatcher)
        binding.tvSave.setOnClickListener(SaveClickDispatcher)

        // One listener instance, holding the activity, serves all four seek bars.
        val seekBarListener = EnhanceSeekBarListener(this)

        binding.sbSharpen.setOnSeekBarChangeListener(seekBarListener)
        binding.sbVibrance.setOnSeekBarChangeListener(seekBarListener)
        binding.sbHighlight.setOnSeekBarChangeListener(seekBarListener)
        binding.sbShadow.setOnSeekBarChangeListener(seekBarListener)
    }

    /**
     * The dispatchers are stateless singletons that recover the activity from the view's context
     * and return quietly if that context is not this activity. Showing the original sets the
     * unrendered preview bitmap at once, while switching back runs a fresh render from the current
     * levels.
     */
    private object PreviewToggleDispatcher : (View) -> Unit {
        override fun invoke(v: View) {
            val activity = v.context as? ImageEnhanceActivity ?: return
            if (activity.originalBitmap != null) {
                activity.showingOriginal = !activity.showingOriginal
                if (activity.showingOriginal) {
                    activity.binding.ivPreview.setImageBitmap(activity.previewBitmap)
                    activity.binding.tvModeLabel.text = "原图"
                    activity.binding.tvToggleLabel.text = "增强"
                } else {
                    activity.binding.tvToggleLabel.text = "原图"
                    activity.renderPreview()
                }
            }
        }
    }

    private object ImagePickerDispatcher : (View) -> Unit {
        override fun invoke(v: View) {
            val activity = v.context as? ImageEnhanceActivity ?: return
            activity.pickImageLauncher.launch("image/*")
        }
    }

    private object SaveClickDispatcher : (View) -> Unit {
        override fun invoke(v: View) {
            (v.context as? ImageEnhanceActivity)?.performSave()
        }
    }

    private fun setProcessing(isProcessing: Boolean) {
        binding.tvHint.visibility = if (isProcessing) View.VISIBLE else View.GONE
        if (isProcessing) {
            binding.tvHint.setText("处理中...")
        }
    }

    /**
     * Keeps the aspect ratio and truncates toward zero: 1200x800 with maxSize 600 gives ratio 0.5
     * and 600x400, while 600x300 is returned as the same instance.
     */
    private fun scaleBitmapIfNeeded(bmp: Bitmap, maxSize: Int): Bitmap {
        val width = bmp.width
        val height = bmp.height
        if (width > maxSize || height > maxSize) {
            val ratio = maxSize.toFloat() / max(width, height)
            val newWidth = (width * ratio).toInt()
            val newHeight = (height * ratio).toInt()
            return Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true)
        }
        return bmp
    }

    fun renderPreview() {
        renderJob?.cancel()
        renderJob = lifecycleScope.launch {
            // Returns before any pick, leaving the busy hint as it was.
            val bitmap = previewBitmap ?: return@launch

            // Levels are copied on the main thread so the background pass works on one consistent
            // set of values.
            val blur = blurLevel
            val sat = saturation
            val con = contrast
            val bri = brightness

            val resultBitmap = withContext(Dispatchers.Default) {
                applyEnhancements(bitmap, blur, sat, con, bri)
            }

            // A newer renderPreview call cancels this job, so only the newest render writes to the
            // view and clears the busy state; a superseded result is dropped, and one that ends
            // while the original is shown leaves the view alone.
            if (isActive) {
                if (!showingOriginal) {
                    binding.ivPreview.setImageBitmap(resultBitmap)
                    binding.tvModeLabel.text = "增强后"
                }
                setProcessing(false)
            }
        }
    }

    /**
     * From Q on, the MediaStore insert in saveImage needs no permission check; older versions
     * either save at once or request WRITE_EXTERNAL_STORAGE, whose grant leads back to saveImage.
     */
    private fun performSave() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImage()
        } else {
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED -> saveImage()

                else -> requestPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * The chain runs on the full-size original rather than the preview, so the saved image keeps
     * the decoded pixel size.
     */
    fun saveImage() {
        val originalBmpTemp = originalBitmap ?: return
        lifecycleScope.launch {
            setProcessing(true)
            val resultBitmap = withContext(Dispatchers.Default) {
                applyEnhancements(
                    originalBmpTemp,
                    blurLevel,
                    saturation,
                    contrast,
                    brightness
                )
            }

            try {
                // The millisecond timestamp gives each save its own name.
                val fileName = "Hzlite_Enhance_${System.currentTimeMillis()}.jpg"

                // A null uri from insert leaves outputStream null, so requireNotNull throws
                // IllegalArgumentException, which the catch below turns into a toast.
                val outputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            "${Environment.DIRECTORY_DCIM}/HZLite"
                        )
                    }
                    val uri: Uri? = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                    uri?.let { contentResolver.openOutputStream(uri) }
                } else {
                    val dir = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "HZLite"
                    )
                    // mkdirs creates any missing parent folders.
                    if (!dir.exists()) dir.mkdirs()
                    val file = File(dir, fileName)
                    MediaScannerConnection.scanFile(
                        this@ImageEnhanceActivity,
                        arrayOf(file.toString()), null, null
                    )
                    FileOutputStream(file)
                }

                requireNotNull(outputStream) { "无法申请文件输出流" }
                // use closes the stream after the JPEG is written at quality 95; the success toast
                // and finish happen inside that block, before the close.
                outputStream.use {
                    resultBitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
                    Toast.makeText(this@ImageEnhanceActivity, "保存成功：$fileName", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
            } catch (e: Exception) {
                Toast.makeText(
                    this@ImageEnhanceActivity,
                    "保存失败：${e.localizedMessage}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            setProcessing(false)
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0

        fun onImagePicked(activity: ImageEnhanceActivity, uri: Uri?) = activity.onImagePicked(uri)

        /**
         * Runs up to three stages in a fixed order, each only when its level is above 0, and each
         * writes a new bitmap while the input stays unchanged. With all levels at 0 the input
         * object itself is returned.
         */
        private fun applyEnhancements(
            bitmap: Bitmap,
            blurLevel: Int,
            saturation: Int,
            contrast: Int,
            brightness: Int
        ): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            var resultBitmap = bitmap

            // 1. 饱和度 (Saturation)
            if (saturation > INITIAL_VALUE) {
                // 100 gives 1 + 1.0 * 1.5 = 2.5 and 40 gives 1.6; setSaturation(1) would leave
                // colors unchanged, so any positive level raises saturation.
                val satRatio = saturation / 100f
                val targetSat = 1.0f + (satRatio * 1.5f)
                val satMatrix = ColorMatrix()
                satMatrix.setSaturation(targetSat)
                resultBitmap = applyColorMatrix(resultBitmap, width, height, satMatrix)
            }

            // 2. 对比度 (Contrast) & 亮度 (Brightness) 融合计算
            if (contrast > INITIAL_VALUE || brightness > INITIAL_VALUE) {
                val conRatio = contrast / 100f
                val briRatio = brightness / 100f

                // Each RGB channel is scaled by contrastValue, then translateValue is added, and
                // alpha passes through. Contrast 50 with brightness 0 gives a scale of 0.95 and an
                // offset of -0.1 * 255 = -25.5, while brightness 100 with contrast 0 gives 0.85
                // and +63.75.
                val contrastValue = 1.0f - (briRatio * 0.15f) - (conRatio * 0.1f)

                val translateValue = (briRatio * 0.25f - conRatio * 0.20f) * 255f

                val contrastBrightnessMatrix = ColorMatrix(
                    floatArrayOf(
                        contrastValue,
                        0f,
                        0f,
                        0f,
                        translateValue,
                        0f,
                        contrastValue,
                        0f,
                        0f,
                        translateValue,
                        0f,
                        0f,
                        contrastValue,
                        0f,
                        translateValue,
                        0f,
                        0f,
                        0f,
                        1f,
                        0f
                    )
                )
                resultBitmap = applyColorMatrix(
                    resultBitmap,
                    width,
                    height,
                    contrastBrightnessMatrix
                )
            }

            // 3. 磨皮模糊 (Blur / Smoothing)
            if (blurLevel > 0) {
                // blurLevel 40 gives a ratio of 0.4, a radius of 1.5 + 1.0 = 2.5 and a lift of
                // 0.2; the radius runs from 1.5 up to 4 as the ratio goes from 0 to 1.
                val blurRatio = blurLevel / 100f
                val brightLiftFactor = 0.5f * blurRatio

                val blurBitmap = createBitmap(width, height)
                val canvas = Canvas(blurBitmap)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                val radius = 1.5f + (blurRatio * 2.5f)
                paint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
                canvas.drawBitmap(resultBitmap, 0f, 0f, paint)

                // The base layer is the stage input with RGB scaled by 1 + lift, and the blurred
                // layer is then blended over it.
                val finalBlendedBitmap = createBitmap(width, height)
                val finalCanvas = Canvas(finalBlendedBitmap)

                val lightenPaint = Paint()
                val lightenMatrix = ColorMatrix(
                    floatArrayOf(
                        1.0f + brightLiftFactor,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        1.0f + brightLiftFactor,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        1.0f + brightLiftFactor,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        1f,
                        0f
                    )
                )
                lightenPaint.colorFilter = ColorMatrixColorFilter(lightenMatrix)
                finalCanvas.drawBitmap(resultBitmap, 0f, 0f, lightenPaint)

                val blurPaint = Paint()
                // The alpha row ignores the source alpha and adds 255, so every pixel of this
                // layer is opaque before the blend.
                val blurAlphaMatrix = ColorMatrix(
                    floatArrayOf(
                        brightLiftFactor,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        brightLiftFactor,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        brightLiftFactor,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        255f
                    )
                )
                blurPaint.colorFilter = ColorMatrixColorFilter(blurAlphaMatrix)
                // SCREEN with two opaque layers gives base + blurred - base*blurred/255 per
                // channel. With lift 0.5 and both inputs at 100, the base is 150 and the blurred
                // value is 50, giving about 171.
                blurPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
                finalCanvas.drawBitmap(blurBitmap, 0f, 0f, blurPaint)

                resultBitmap = finalBlendedBitmap
            }

            return resultBitmap
        }

        /**
         * width and height are the source's own size, so the draw copies pixel for pixel into a
         * new bitmap, with the color filter applied to each pixel.
         */
        private fun applyColorMatrix(
            bitmap: Bitmap,
            width: Int,
            height: Int,
            colorMatrix: ColorMatrix
        ): Bitmap {
            val output = createBitmap(width, height)
            val canvas = Canvas(output)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            return output
        }
    }
}
