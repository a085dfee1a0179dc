// The app's own pick callback for ImageProcessActivity, filed by the shrinker under this Sigmob
// package name (ImageProcessActivity constructs it as j0(5, this)).
package com.sigmob.sdk.base.views

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.belbevia.zhzslite.tools.ImageProcessActivity

class j0(private val type: Int, private val activity: ImageProcessActivity) : ActivityResultCallback<Uri?> {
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
