package com.belbevia.zhzslite

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belbevia.zhzslite.databinding.ActivityConverterBinding
import com.drake.engine.base.EngineActivity
import com.drake.engine.base.ToolbarClickListener
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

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
                chips.forEach { (other, view) -> view.isSelected = other == name }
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

    /**
     * One page of the picture's size holding the picture (embedded as JPEG), written as a plain
     * PDF 1.4 file.
     */
    fun saveAsPdf(bitmap: Bitmap) {
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        val w = bitmap.width
        val h = bitmap.height
        val content = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        fun obj(body: String, stream: ByteArray? = null) {
            offsets.add(pdf.size())
            pdf.write("${offsets.size} 0 obj\n$body\n".toByteArray())
            if (stream != null) {
                pdf.write("stream\n".toByteArray())
                pdf.write(stream)
                pdf.write("\nendstream\n".toByteArray())
            }
            pdf.write("endobj\n".toByteArray())
        }
        pdf.write("%PDF-1.4\n".toByteArray())
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [3 0 R] /Count 1 >>")
        obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>")
        obj("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length ${jpeg.size} >>", jpeg)
        obj("<< /Length ${content.size} >>", content)
        val xref = pdf.size()
        val table = StringBuilder("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { table.append(String.format(Locale.US, "%010d 00000 n \n", it)) }
        table.append("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        pdf.write(table.toString().toByteArray())
        writeFile("pdf", "application/pdf") { pdf.writeTo(it) }
    }

    /** Failures throw, so the convert listener shows them as 转换失败. */
    private fun writeFile(ext: String, mime: String, write: (OutputStream) -> Unit) {
        val name = "HZLite_Convert_${System.currentTimeMillis()}.$ext"
        val (folder, out) = openAlbumStream(name, mime) ?: throw IOException("无法创建文件")
        out.use(write)
        Toast.makeText(this, "转换成功，已保存至 $folder/$name", Toast.LENGTH_SHORT).show()
    }
}
