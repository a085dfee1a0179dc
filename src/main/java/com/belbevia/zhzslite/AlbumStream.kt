package com.belbevia.zhzslite

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Opens a new file named [name] in the app's album folder: DCIM/HZLite for pictures, Download/HZLite
 * for other types (MediaStore keeps DCIM for media). Returns the folder and the stream, or null
 * when the store gives no entry. Used by the converter and compress screens, saveToGallery and,
 * below Q, the mosaic and sticker saves.
 */
fun Context.openAlbumStream(name: String, mime: String): Pair<String, OutputStream>? {
    val image = mime.startsWith("image/")
    val folder = (if (image) Environment.DIRECTORY_DCIM else Environment.DIRECTORY_DOWNLOADS) + "/HZLite"
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        }
        val collection = if (image) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val uri = contentResolver.insert(collection, values) ?: return null
        return contentResolver.openOutputStream(uri)?.let { folder to it }
    }
    val dir = File(Environment.getExternalStoragePublicDirectory(folder.substringBefore('/')), "HZLite")
    if (!dir.exists()) dir.mkdirs()
    val file = File(dir, name)
    val out = FileOutputStream(file)
    MediaScannerConnection.scanFile(this, arrayOf(file.toString()), null, null)
    return folder to out
}
