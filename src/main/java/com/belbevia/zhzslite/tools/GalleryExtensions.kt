package com.belbevia.zhzslite.tools

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Saves the bitmap as a JPEG (quality 95) into DCIM/HZLite, named HZLite_<Tool>_<ms>.jpg after the
 * calling screen (ImageRotateActivity gives "Rotate"), like the stitch and watermark saves.
 */
fun Bitmap.saveToGallery(context: Context) {
    val tool = context.javaClass.simpleName.removePrefix("Image").removeSuffix("Activity")
    val filename = "HZLite_${tool}_${System.currentTimeMillis()}.jpg"
    var fos: OutputStream? = null
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/HZLite")
            }
            val imageUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            fos = imageUri?.let { context.contentResolver.openOutputStream(it) }
        } else {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "HZLite")
            if (!dir.exists()) dir.mkdirs()
            val image = File(dir, filename)
            fos = FileOutputStream(image)
            MediaScannerConnection.scanFile(context, arrayOf(image.toString()), null, null)
        }
        fos?.use {
            compress(Bitmap.CompressFormat.JPEG, 95, it)
            Toast.makeText(context, "图片已保存至相册", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Toast.makeText(context, "保存失败：${e.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}

/** Draws the view as it is laid out into a new bitmap; null while it has no size. */
fun View.takeScreenshot(): Bitmap? {
    if (width <= 0 || height <= 0) return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
