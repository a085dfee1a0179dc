/*
 * Lets the user pick an image, type a watermark text, style and place it, and save the result to
 * the gallery. Style and position live in public fields that listeners here and in separate
 * listener classes change before calling updateWatermark. That method redraws a fresh copy of
 * sourceBitmap into watermarkedBitmap and shows it. Picking and saving share one permission
 * launcher, and pendingSave decides whether a grant continues with the save or with the picker.
 * saveBitmap writes watermarkedBitmap as a JPEG and closes the screen on success.
 */
package com.belbevia.zhzslite.tools

import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import settings.SettingsStore

import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.ClickDispatcher
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageWatermarkBinding

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ImageWatermarkActivity : EngineActivity<ActivityImageWatermarkBinding>(R.layout.activity_image_watermark) {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * The decoded original is never drawn on, so each redraw starts clean from it.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * The latest rendered result, replaced on every updateWatermark call and read by saveBitmap;
     * it stays null until an image is loaded.
     */
    var watermarkedBitmap: Bitmap? = null
    var isBold: Boolean = false
    var isItalic: Boolean = false
    var watermarkText: String = ""
    /**
     * A percent of one fifth of the image width; see updateWatermark for the size formula.
     */
    var textSizePercent: Float = 60f
    var textAlpha: Int = 128 // 0-255
    var textColor: Int = Color.WHITE
    var positionX: Float = 0.8f // 0-1 relative width
    var positionY: Float = 0.8f // 0-1 relative height

    /**
     * GetContent returns null when the user backs out of the picker, which leaves everything
     * unchanged.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) return@registerForActivityResult
        // If the resolver returns no stream, the whole block is skipped and the previous image
        // stays; an image that does not decode keeps it too.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            sourceBitmap = BitmapFactory.decodeStream(inputStream) ?: sourceBitmap
            binding.ivPreview.setImageBitmap(sourceBitmap)
            updateWatermark()
            binding.layoutEmpty.visibility = View.GONE
        }
    }

    /**
     * Set when the save asked for the permission, so the grant continues with the save.
     */
    var pendingSave = false

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        val save = pendingSave
        pendingSave = false
        if (isGranted && save) {
            saveBitmap()
        } else if (isGranted) {
            // A grant without a pending save comes from the select button's dialog, so the picker
            // opens next.
            imagePickerLauncher.launch("image/*")
        } else {
            Toast.makeText(this, "未授予存储权限，无法使用此功能", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {}

    override fun initView() {
        SettingsStore.update(this, false)


        binding.btnSave.setOnClickListener(ClickDispatcher(this, 12))

        binding.btnSelect.setOnClickListener{
            // Picking reads media, so API 33 and later ask for READ_MEDIA_IMAGES and older levels
            // ask for READ_EXTERNAL_STORAGE.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                android.Manifest.permission.READ_MEDIA_IMAGES
            } else {
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            }
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                imagePickerLauncher.launch("image/*")
            } else {
                // When the permission is not held, an explanation dialog comes first; its confirm
                // requests the permission, and the launcher then opens the picker because
                // pendingSave is false.
                AlertDialog.Builder(this)
                    .setTitle("存储权限说明")
                    .setMessage("我们需要访问您的存储空间来加载需要添加水印的原图。")
                    .setPositiveButton("确定") { _, _ -> permissionLauncher.launch(permission) }
                    .setNegativeButton("取消", null)
                    .show()
            }
        }
        // Back Button
        binding.btnBack.setOnClickListener { finish() }
        // Empty placeholder, tap to pick an image
        binding.layoutEmpty.setOnClickListener { imagePickerLauncher.launch("image/*") }

        // Watermark Text Listener
        binding.etWatermark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit redraws, so clearing the text shows the plain image again.
                watermarkText = s.toString()
                updateWatermark()
            }
        })

        // Bold & Italic Listeners
        binding.cbBold.setOnCheckedChangeListener{ _, isChecked ->
            isBold = isChecked
            updateWatermark()
        }
        binding.cbItalic.setOnCheckedChangeListener{ _, isChecked ->
            isItalic = isChecked
            updateWatermark()
        }

        // Colors
        val colors = listOf(
            Color.WHITE, Color.BLACK, 
            Color.parseColor("#FF4444"), Color.parseColor("#FFBB33"),
            Color.parseColor("#99CC00"), Color.parseColor("#33B5E5"),
            Color.parseColor("#AA66CC")
        )
        // These are in the same order as colors above: the swatch at index i applies colors[i], so
        // both lists need equal length.
        val colorViews = listOf(
            binding.viewColorWhite, binding.viewColorBlack, binding.viewColorRed, binding.viewColorOrange,
            binding.viewColorGreen, binding.viewColorBlue, binding.viewColorPurple
        )
        colorViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                textColor = colors[index]
                updateWatermark()
                // Update UI assets state (simple scale effect)
                colorViews.forEach { it.scaleX = 1f; it.scaleY = 1f }
                view.scaleX = 1.2f
                view.scaleY = 1.2f
            }
        }

        // Size Slider
        binding.sbSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // For example, progress = 40 gives 60 percent, the starting value.
                textSizePercent = (progress + 20).toFloat()
                updateWatermark()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Alpha Slider
        binding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress goes straight into the paint alpha, where 0 is invisible and 255 is
                // opaque.
                textAlpha = progress
                updateWatermark()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Canvas Touch Listener for positioning
        binding.ivPreview.setOnTouchListener { view, event ->
            if (sourceBitmap == null || watermarkText.isEmpty()) return@setOnTouchListener false
            // Touches fall through (false) until an image and some text exist. Only DOWN and MOVE
            // move the text, and UP is still consumed. For example, a touch at x 540 on a 1080 px
            // wide view stores 0.5, which updateWatermark turns into 2000 on a 4000 px wide
            // bitmap.
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    positionX = event.x / view.width
                    positionY = event.y / view.height
                    updateWatermark()
                }
            }
            true
        }

    }

    fun updateWatermark() {
        val src = sourceBitmap ?: return
        // The source is copied as a mutable ARGB_8888 bitmap on every call, so text from earlier
        // calls never accumulates; the copy replaces watermarkedBitmap.
        watermarkedBitmap = src.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(watermarkedBitmap!!)

        // With empty text the plain copy is still shown.
        if (watermarkText.isNotEmpty()) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = textColor
                // Text size based on slider relative to image width
                textSize = (src.width / 5f) * (textSizePercent / 100f)
                // This is set after color because assigning color also replaces the alpha; the
                // other order would lose the slider value.
                alpha = textAlpha
                style = Paint.Style.FILL
                
                // Typeface and style
                val twStyle = when {
                    isBold && isItalic -> Typeface.BOLD_ITALIC
                    isBold -> Typeface.BOLD
                    isItalic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                }
                typeface = Typeface.create(Typeface.DEFAULT, twStyle)
                
                // Add subtle shadow for readability
                setShadowLayer(5f, 0f, 0f, if (textColor == Color.BLACK) Color.WHITE else Color.BLACK)
            }

            // Multiplying the fractions by the bitmap size gives bitmap pixels; y is the text
            // baseline, so the text sits above the touched point.
            val x = positionX * src.width
            val y = positionY * src.height

            // Simple drawing
            canvas.drawText(watermarkText, x, y, paint)
        }

        binding.ivPreview.setImageBitmap(watermarkedBitmap)
    }

    fun saveBitmap() {
        // Nothing is saved before an image has been rendered.
        val bitmap = watermarkedBitmap ?: run { return }
        val filename = "HZLite_Watermark_${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null

        try {
            // API 29 and later insert a MediaStore row under DCIM/HZLite and write through its
            // stream; older levels write a file in the public DCIM folder and ask the media
            // scanner to index it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/HZLite")
                }
                val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // If insert returns null, fos stays null and the write below is skipped with no
                // message.
                fos = imageUri?.let { contentResolver.openOutputStream(it) }
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ).toString() + "/HZLite"
                val file = File(imagesDir)
                // mkdirs creates the folder and any missing parents on the first save.
                if (!file.exists()) file.mkdirs()
                val image = File(file, filename)
                fos = FileOutputStream(image)
                MediaScannerConnection.scanFile(this, arrayOf(image.toString()), null, null)
            }

            // use closes the stream even if compress throws; the toast and finish run only when a
            // stream was opened and the write did not throw.
            fos?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
                Toast.makeText(this, "图片已保存至相册", Toast.LENGTH_SHORT).show()
                finish() // Automatically close page after save
            }
        } catch (e: Exception) {
            // Any failure from inserting, opening or writing ends here, shows its message and
            // keeps the screen open.
            Toast.makeText(this, "保存失败：${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }
}
