package com.belbevia.zhzslite.tools

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback

/**
 * The pick callback of the sticker screen: the picked picture becomes the sticker background.
 */
class StickerPickCallback(private val type: Int, private val activity: ImageStickerActivity) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(uri: Uri?) {
        // A cancelled pick gives null and changes nothing.
        if (uri == null) return
        val bitmap = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        activity.sourceBitmap = bitmap
        activity.binding.sourceImage.setImageBitmap(bitmap)
        activity.binding.hintText.visibility = View.GONE
    }
}
