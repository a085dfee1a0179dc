/*
 * Action 0 opens the image picker, action 1 calls applyFilter with null instead of a matrix, and
 * any other action applies a color inversion.
 */
package com.belbevia.zhzslite.tools

import android.graphics.ColorMatrix
import android.view.View

class FilterGalleryOrInvertListener(private val activity: ImageFilterActivity, private val action: Int) : View.OnClickListener {


    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.pickImageLauncher.launch("image/*")
            }

            1 -> {
                activity.applyFilter(null)
            }

            else -> {
                // Each color channel becomes 255 minus itself while alpha passes through: red 200
                // becomes 55.
                val invertMatrix = ColorMatrix(floatArrayOf(
                    -1f, 0f, 0f, 0f, 255f,
                    0f, -1f, 0f, 0f, 255f,
                    0f, 0f, -1f, 0f, 255f,
                    0f, 0f, 0f, 1f, 0f
                ))
                activity.applyFilter(invertMatrix)
            }
        }
    }

}
