/*
 * Action 0 opens the image picker for any image type; any other action applies a warm tint through
 * applyFilter.
 */
package com.belbevia.zhzslite.tools

import android.graphics.ColorMatrix
import android.view.View

class FilterGalleryOrWarmListener(private val activity: ImageFilterActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.pickImageLauncher.launch("image/*")
            }

            else -> {
                // With these factors red 200 becomes 240 and blue 200 becomes 160, and alpha is
                // unchanged.
                val warmMatrix = ColorMatrix().apply {
                    setScale(1.2f, 0.95f, 0.8f, 1.0f) // 增强红色、减弱蓝色的暖色调
                }
                activity.applyFilter(warmMatrix)
            }
        }
    }

}
