package com.belbevia.zhzslite.tools

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belbevia.zhzslite.openAlbumStream

/**
 * Saves the bitmap as a JPEG (quality 95) into DCIM/HZLite, named HZLite_<Tool>_<ms>.jpg after the
 * calling screen (ImageRotateActivity gives "Rotate"), like the stitch and watermark saves.
 */
fun Bitmap.saveToGallery(context: Context) {
    val tool = context.javaClass.simpleName.removePrefix("Image").removeSuffix("Activity")
    val filename = "HZLite_${tool}_${System.currentTimeMillis()}.jpg"
    try {
        context.openAlbumStream(filename, "image/jpeg")?.second?.use {
            compress(Bitmap.CompressFormat.JPEG, 95, it)
            Toast.makeText(context, "图片已保存至相册", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Toast.makeText(context, "保存失败：${e.localizedMessage}", Toast.LENGTH_SHORT).show()
    }
}

/** The storage-permission request before a save: the grant runs [save], a denial says it can't save. */
fun ComponentActivity.registerSavePermission(save: () -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            save()
        } else {
            Toast.makeText(this, "权限不足，无法保存图片", Toast.LENGTH_SHORT).show()
        }
    }
