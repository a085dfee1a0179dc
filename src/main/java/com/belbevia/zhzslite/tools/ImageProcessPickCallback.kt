package com.belbevia.zhzslite.tools

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback

// The pick callback of ImageProcessActivity.
class ImageProcessPickCallback(private val type: Int, private val activity: ImageProcessActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // A cancelled pick (null) or an undecodable file leaves the screen as it was.
        val bitmap = uri?.let { activity.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) } ?: return
        activity.originalBitmap = bitmap
        // A new picture has nothing processed yet; the value bar renders from it.
        activity.previewBitmap = null
        activity.binding.imagePreview.setImageBitmap(bitmap)
        activity.binding.emptyHintText.visibility = View.GONE
    }
}
