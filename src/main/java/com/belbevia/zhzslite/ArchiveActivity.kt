/*
 * Picking goes through a GetContent launcher for any image type, and showInfo reads each picked
 * Uri three times. It reads the provider row for name and size, then does a bounds-only bitmap
 * decode for resolution, then reads the EXIF data. The six rows are then filled as label and
 * value, and the preview and info card replace the placeholder and hint.
 */
package com.belbevia.zhzslite

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belbevia.zhzslite.databinding.ActivityArchiveBinding
import com.drake.engine.base.EngineActivity
import com.drake.engine.base.ToolbarClickListener
import java.util.Locale

/**
 * Shows what a picked picture's file and EXIF hold: name, size, resolution, date, device and
 * location.
 */
class ArchiveActivity : EngineActivity<ActivityArchiveBinding>(R.layout.activity_archive) {

    /**
     * Registered at construction; a cancelled pick delivers null and leaves the screen as it is.
     */
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? -> uri?.let { showInfo(it) } }

    override fun initView() {
        binding.ivBack.setOnClickListener(ToolbarClickListener(5, this))
        binding.llSelectImage.setOnClickListener { pickImageLauncher.launch("image/*") }
        // Nothing is shown before a pick but the hint.
        binding.cardInfo.visibility = View.GONE
        binding.tvEmptyHint.visibility = View.VISIBLE
    }

    private fun showInfo(uri: Uri) {
        var name: String? = null
        var size = -1L
        contentResolver.query(uri, null, null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                c.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = c.getString(it) }
                // A missing or null SIZE column keeps -1, which sends the size to the
                // stream-length fallback below.
                c.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 && !c.isNull(it) }?.let { size = c.getLong(it) }
            }
        }
        // Without a provider row the size is the length of the stream.
        if (size < 0) size = contentResolver.openInputStream(uri)?.use { it.readBytes().size.toLong() } ?: 0L
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Only bounds are decoded, so no pixels are allocated; if decoding fails the width is not
        // positive and resolution shows unknown.
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val exif = try {
            // A fresh stream is opened because the earlier ones are closed; any parse failure
            // yields null and every EXIF row falls back to unknown.
            contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
        } catch (e: Exception) {
            null
        }
        val unknown = "未知"
        val date = exif?.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) ?: exif?.getAttribute(ExifInterface.TAG_DATETIME)
        // Make and model are joined by a space, e.g. both present gives "Make Model"; neither
        // gives unknown.
        val model = listOfNotNull(exif?.getAttribute(ExifInterface.TAG_MAKE), exif?.getAttribute(ExifInterface.TAG_MODEL))
            .joinToString(" ").ifBlank { unknown }
        val latLong = FloatArray(2)
        // Latitude then longitude, six decimals; Locale.US keeps the decimal point a dot.
        val location = if (exif?.getLatLong(latLong) == true) String.format(Locale.US, "%.6f, %.6f", latLong[0], latLong[1]) else unknown

        show(binding.infoName, "文件名", name ?: uri.lastPathSegment ?: unknown)
        show(binding.infoSize, "文件大小", formatSize(size))
        show(binding.infoResolution, "分辨率", if (bounds.outWidth > 0) "${bounds.outWidth} × ${bounds.outHeight}" else unknown)
        show(binding.infoDate, "拍摄时间", date ?: unknown)
        show(binding.infoModel, "设备型号", model)
        show(binding.infoLocation, "拍摄地点", location)

        binding.ivPreview.setImageURI(uri)
        binding.ivPreview.visibility = View.VISIBLE
        binding.llPlaceholder.visibility = View.GONE
        binding.cardInfo.visibility = View.VISIBLE
        binding.tvEmptyHint.visibility = View.GONE
    }

    private fun show(view: View, label: String, value: String) {
        (view as TextView).text = "$label：$value"
    }

    /**
     * Thresholds are in binary units: 1023 gives "1023 B", 1536 gives "1.5 KB", 2097152 gives
     * "2.00 MB".
     */
    private fun formatSize(bytes: Long): String = when {
        bytes >= 1024 * 1024 -> String.format(Locale.US, "%.2f MB", bytes / 1024f / 1024f)
        bytes >= 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024f)
        else -> "$bytes B"
    }
}
