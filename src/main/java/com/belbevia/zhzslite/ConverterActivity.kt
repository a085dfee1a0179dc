package com.belbevia.zhzslite

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belbevia.zhzslite.databinding.ActivityConverterBinding
import com.drake.engine.base.EngineActivity
import com.drake.engine.base.ToolbarClickListener
import java.io.IOException
import java.io.OutputStream

/**
 * Converts a picked picture to JPG, PNG, WEBP or a one-page PDF and saves it in the album folder.
 */
class ConverterActivity : EngineActivity<ActivityConverterBinding>(R.layout.activity_converter) {

    var selectedUri: Uri? = null

    /** The chosen target: "JPG", "PNG", "WEBP" or "PDF". */
    var format: String = "JPG"

    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultHandler(this, 0))

    private val permissionResult = ActivityResultDispatcher(this, 0)

    /** Picking asks for the read permission first; the grant opens the picker. */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), permissionResult::onActivityResult)

    override fun initView() {
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 0))
        binding.llSelectImage.setOnClickListener {
            permissionLauncher.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        val chips = mapOf(
            "JPG" to binding.tvFormatJpg, "PNG" to binding.tvFormatPng,
            "WEBP" to binding.tvFormatWebp, "PDF" to binding.tvFormatPdf
        )
        chips.forEach { (name, chip) ->
            chip.setOnClickListener {
                format = name
                // The chosen chip is marked; the others are reset.
                chips.forEach { (other, view) ->
                    view.isSelected = other == name
                    view.setBackgroundColor(if (other == name) Color.parseColor("#3D7BFF") else Color.parseColor("#F0F0F0"))
                    view.setTextColor(if (other == name) Color.WHITE else Color.parseColor("#333333"))
                }
            }
        }
        chips.getValue(format).performClick()
        binding.btnConvert.setOnClickListener(ToolbarClickListener(7, this))
    }

    @Suppress("DEPRECATION")
    fun saveAsImage(bitmap: Bitmap, format: String) {
        val (compressFormat, ext) = when (format) {
            "PNG" -> Bitmap.CompressFormat.PNG to "png"
            "WEBP" -> (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP) to "webp"
            else -> Bitmap.CompressFormat.JPEG to "jpg"
        }
        writeFile(ext, if (ext == "jpg") "image/jpeg" else "image/$ext") { bitmap.compress(compressFormat, 95, it) }
    }

    /** One page of the picture's size holding the picture. */
    fun saveAsPdf(bitmap: Bitmap) {
        val document = PdfDocument()
        try {
            val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            document.finishPage(page)
            writeFile("pdf", "application/pdf") { document.writeTo(it) }
        } finally {
            document.close()
        }
    }

    /** Failures throw, so the convert listener shows them as 转换失败. */
    private fun writeFile(ext: String, mime: String, write: (OutputStream) -> Unit) {
        val name = "HZLite_Convert_${System.currentTimeMillis()}.$ext"
        val (folder, out) = openAlbumStream(name, mime) ?: throw IOException("无法创建文件")
        out.use(write)
        Toast.makeText(this, "转换成功，已保存至 $folder/$name", Toast.LENGTH_SHORT).show()
    }
}
