/*
 * Action 0 opens the image picker. Any other action mirrors the current source bitmap left to
 * right and shows it, or shows a toast when no image is loaded.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.widget.Toast

class FlipImageClickListener(private val activity: ImageRotateActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.pickImageLauncher.launch("image/*")
            }

            else -> {
                val src = activity.sourceBitmap
                if (src == null) {
                    Toast.makeText(activity, "请先选择图片", Toast.LENGTH_SHORT).show()
                } else {
                    // An x scale of -1 mirrors horizontally, and createBitmap places the result
                    // back at the origin. Because sourceBitmap is replaced, a second flip restores
                    // the original orientation.
                    val matrix = Matrix().apply { postScale(-1f, 1f) }
                    activity.sourceBitmap =
                        Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
                    activity.binding.ivImage.setImageBitmap(activity.sourceBitmap)
                }
            }
        }
    }

}
