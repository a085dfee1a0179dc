// The app's own pick callback for ImageRotateActivity, filed by the shrinker under this library
// package name (ImageRotateActivity constructs it as a_2(6, this)).
package androidx.core.view

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.belbevia.zhzslite.tools.ImageRotateActivity

class a_2(private val type: Int, private val activity: ImageRotateActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        // A cancelled pick (null) or an undecodable file leaves the screen as it was.
        val bitmap = uri?.let { activity.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) } ?: return
        activity.sourceBitmap = bitmap
        activity.binding.previewImage.setImageBitmap(bitmap)
        activity.binding.hintText.visibility = View.GONE
    }
}
