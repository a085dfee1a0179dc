package com.belbevia.zhzslite

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belbevia.zhzslite.databinding.ActivityCompressBinding
import com.drake.engine.base.EngineActivity
import com.drake.engine.base.ToolbarClickListener
import java.io.ByteArrayOutputStream

/**
 * Re-encodes a picked picture as JPEG at the quality of the bar and saves it in the album folder.
 */
class CompressActivity : EngineActivity<ActivityCompressBinding>(R.layout.activity_compress) {

    var selectedUri: Uri? = null

    /** JPEG quality, 0..100: the bar's value. */
    val quality get() = binding.sbCompress.progress

    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            selectedUri = uri
            binding.ivPreview.setImageURI(uri)
            binding.ivPreview.visibility = View.VISIBLE
            binding.llPlaceholder.visibility = View.GONE
        }

    override fun initView() {
        binding.ivBack.setOnClickListener(ToolbarClickListener(6, this))
        binding.llSelectImage.setOnClickListener { pickImageLauncher.launch("image/*") }
        binding.sbCompress.max = 100
        binding.sbCompress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvCompressValue.text = "$progress%"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.sbCompress.progress = 80
        binding.tvCompressValue.text = "$quality%"
        binding.btnCompress.setOnClickListener { compress() }
    }

    fun compress() {
        val uri = selectedUri ?: run {
            Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show()
            return
        }
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: run {
            Toast.makeText(this, "图片解析失败", Toast.LENGTH_SHORT).show()
            return
        }
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
        val name = "HZLite_Compress_${System.currentTimeMillis()}.jpg"
        try {
            val (folder, out) = openAlbumStream(name, "image/jpeg") ?: throw java.io.IOException("无法创建文件")
            out.use { it.write(bytes) }
            Toast.makeText(this, "压缩完成：$folder/$name，大小 ${String.format("%.1f", bytes.size / 1024f)} KB", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(this, "保存失败：${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }
}
