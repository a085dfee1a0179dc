/*
 * Lets the user open one image, adjust its brightness, contrast and saturation with three sliders,
 * and save the adjusted copy to the gallery as a JPEG. The picker stores the decoded image in
 * sourceBitmap. Each user slider move updates one tone field and calls applyTone, which draws
 * sourceBitmap through one combined colour matrix into a new previewBitmap and shows it. saveImage
 * writes previewBitmap, so what is saved is the adjusted copy on screen.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageToneBinding
import settings.SettingsStore

class ImageToneActivity : EngineActivity<ActivityImageToneBinding>(R.layout.activity_image_tone) {

    /**
     * The unaltered decoded image; applyTone always reads from it, so slider changes never
     * compound.
     */
    @JvmField
    var sourceBitmap: Bitmap? = null
    /**
     * Latest adjusted copy, replaced on each applyTone; saveImage does nothing while it is null.
     */
    @JvmField
    var previewBitmap: Bitmap? = null
    
    // Tone parameters
    @JvmField
    var brightness: Float = 0f
    /**
     * With brightness 0 and saturation 1, a contrast of 1 makes applyTone's matrix the identity,
     * so a newly picked image first appears unchanged.
     */
    @JvmField
    var contrast: Float = 1f
    /**
     * Saturation 1 keeps colours as they are; 0 turns the image grey.
     */
    @JvmField
    var saturation: Float = 1f

    override fun initView() {
        SettingsStore.setup(this, false)

        binding.backImage.setOnClickListener { finish() }
        binding.pickButton.setOnClickListener { pickImageLauncher.launch("image/*") }
        binding.saveText.setOnClickListener { saveImage() }
        binding.placeholderLayout.setOnClickListener { pickImageLauncher.launch("image/*") }

        val seekListener = object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags change the values, so setting progress from code does not
                // re-render.
                if (!fromUser) return
                when (seekBar) {
                    // Progress maps to an offset fraction: 50 gives 0, 70 gives 0.2 and 30 gives
                    // −0.2.
                    binding.brightnessSeek -> brightness = (progress - 50) * 0.01f
                    binding.contrastSeek -> contrast = 0.5f + (progress * 0.01f) // 0.5 to 1.5
                    binding.saturationSeek -> saturation = progress * 0.01f // 0.0 to 1.0
                }
                applyTone()
            }
            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {}
        }
        binding.brightnessSeek.setOnSeekBarChangeListener(seekListener)
        binding.contrastSeek.setOnSeekBarChangeListener(seekListener)
        binding.saturationSeek.setOnSeekBarChangeListener(seekListener)
    }

    override fun initData() {}

    private fun applyTone() {
        val bmp = sourceBitmap ?: return
        
        val upperMatrix = ColorMatrix()
        // Each colour channel is first multiplied by contrast; alpha is kept at 1.
        upperMatrix.setScale(contrast, contrast, contrast, 1.0f)
        
        // Brightness offset, applied after contrast scaling
        val bScale = brightness * 255
        // postConcat applies this offset after the scaling and adds brightness×255 to R, G and B;
        // for example, a channel of 100 with contrast 1.5 and brightness 0.2 becomes 150 + 51 =
        // 201 before saturation.
        upperMatrix.postConcat(ColorMatrix(floatArrayOf(
            1f, 0f, 0f, 0f, bScale,
            0f, 1f, 0f, 0f, bScale,
            0f, 0f, 1f, 0f, bScale,
            0f, 0f, 0f, 1f, 0f
        )))
        
        // Saturation
        val satMatrix = ColorMatrix()
        satMatrix.setSaturation(saturation)
        // Saturation runs last, on the channels already scaled and shifted.
        upperMatrix.postConcat(satMatrix)

        // A new bitmap is made on each call, with the source's size and config, so the source
        // itself is never drawn over.
        val resultBitmap = Bitmap.createBitmap(bmp.width, bmp.height, bmp.config)
        val canvas = Canvas(resultBitmap)
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(upperMatrix)
        }
        canvas.drawBitmap(bmp, 0f, 0f, paint)
        
        previewBitmap = resultBitmap
        binding.previewImage.setImageBitmap(resultBitmap)
    }

    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && it.scheme == "file") {
                android.widget.Toast.makeText(this, "相册偏好设置导致直接选择了文件，请正常进入系统相册应用手动选择", android.widget.Toast.LENGTH_LONG).show()
                return@registerForActivityResult
            }
            // If the stream cannot be opened or decoding returns null, the previous sourceBitmap
            // is kept.
            sourceBitmap = contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) } ?: sourceBitmap
            // A new image is shown at once with the current slider values. If decoding fails, the
            // last image stays; with none, the placeholder still hides but nothing is drawn.
            applyTone()
            binding.placeholderLayout.visibility = View.GONE
        }
    }

    private fun saveImage() {
        // Saves the adjusted preview, not the source; nothing happens before the first applyTone.
        val bitmap = previewBitmap ?: return
        val filename = "tone_${System.currentTimeMillis()}.jpg"
        val outputStream: java.io.OutputStream?

        try {
            // From Android Q on, the entry goes through MediaStore into DCIM; earlier versions
            // write the file directly into the public DCIM folder.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val contentValues = android.content.ContentValues().apply {
                    put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DCIM)
                }
                val imageUri = contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                outputStream = imageUri?.let { contentResolver.openOutputStream(it) }
            } else {
                val imagesDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).toString()
                val image = java.io.File(imagesDir, filename)
                outputStream = java.io.FileOutputStream(image)
                
                android.media.MediaScannerConnection.scanFile(this, arrayOf(image.toString()), null, null)
            }

            // A null stream skips both writing and the toast; use closes the stream after
            // compressing at quality 95.
            outputStream?.use { os ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os)
                android.widget.Toast.makeText(this, "图片已保存至相册", android.widget.Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Errors from creating the entry, opening the stream or writing are shown with their
            // message.
            android.widget.Toast.makeText(this, "保存失败：${e.localizedMessage}", android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
