package com.belbevia.zhzslite.tools

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback

/** ImageRotateActivity's image pick callback: shows the picked picture as the one to rotate. */
class RotateImagePickCallback(private val type: Int, private val activity: ImageRotateActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // A cancelled pick (null) or an undecodable file leaves the screen as it was.
        val bitmap = uri?.let { activity.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) } ?: return
        activity.sourceBitmap = bitmap
        activity.binding.previewImage.setImageBitmap(bitmap)
        activity.binding.hintText.visibility = View.GONE
    }
}
