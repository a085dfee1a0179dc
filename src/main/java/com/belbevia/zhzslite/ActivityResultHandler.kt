/*
 * Handles one picked image URI for one of four screens, where the type number given at
 * construction decides the target. Type 0 goes to ConverterActivity, 1 to ImageCropActivity, 2 to
 * ImageEnhanceActivity, and any other number to ImageMosaicActivity. The activity passed in must
 * be of the class its type selects, or the cast throws ClassCastException when the result arrives.
 * Most branches write the picked image straight into the activity's public fields and views, so
 * those fields must be settable from outside.
 */
package com.belbevia.zhzslite

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.tools.ImageCropActivity
import com.belbevia.zhzslite.tools.ImageEnhanceActivity
import com.belbevia.zhzslite.tools.ImageMosaicActivity

/**
 * All-in-one class for handling ActivityResult for different activities
 */
class ActivityResultHandler(
    private val activity: EngineActivity<*>,
    private val type: Int
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(uri: Uri?) {
        // A null URI means nothing was picked, and types 0, 1 and 3 then change nothing, but type
        // 2 passes the null on.
        when (type) {
            0 -> {
                val converterActivity = activity as ConverterActivity
                uri?.let {
                    converterActivity.selectedUri = it
                    converterActivity.binding.layoutPickHint.visibility = View.GONE
                    converterActivity.binding.ivImage.visibility = View.VISIBLE
                    converterActivity.binding.ivImage.setImageURI(it)
                    Toast.makeText(converterActivity, "图片已选择", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> {
                val cropActivity = activity as ImageCropActivity
                uri?.let {
                    // If the stream cannot be opened or decoded, sourceBitmap becomes null,
                    // ivSource is cleared and the pick hint is still hidden.
                    cropActivity.sourceBitmap = cropActivity.contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) }
                    cropActivity.binding.ivSource.setImageBitmap(cropActivity.sourceBitmap)
                    cropActivity.binding.layoutPickHint.visibility = View.GONE
                }
            }

            2 -> {
                val enhanceActivity = activity as ImageEnhanceActivity
                // Handling, null included, is left entirely to ImageEnhanceActivity.onImagePicked.
                ImageEnhanceActivity.onImagePicked(enhanceActivity, uri)
            }

            else -> {
                val mosaicActivity = activity as ImageMosaicActivity
                uri?.let {
                    // An image that cannot be decoded is dropped and leaves the screen as it was.
                    mosaicActivity.sourceBitmap = mosaicActivity.contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) }
                        ?: return@let
                    mosaicActivity.binding.ivSource.setImageBitmap(mosaicActivity.sourceBitmap)
                    // The mosaic layer is a blank ARGB_8888 bitmap the same size as the source, so
                    // a 1080×720 photo gets a 1080×720 transparent layer that canvas draws into
                    // and ivMosaic shows over ivSource.
                    mosaicActivity.mosaicBitmap = Bitmap.createBitmap(mosaicActivity.sourceBitmap!!.width, mosaicActivity.sourceBitmap!!.height, Bitmap.Config.ARGB_8888)
                    mosaicActivity.canvas = Canvas(mosaicActivity.mosaicBitmap!!)
                    mosaicActivity.binding.ivMosaic.setImageBitmap(mosaicActivity.mosaicBitmap)
                    mosaicActivity.binding.layoutPickHint.visibility = View.GONE
                }
            }
        }
    }

}
