/*
 * Action 0 finishes the activity; any other action applies a cool tint through applyFilter.
 */
package com.belbevia.zhzslite.tools

import android.graphics.ColorMatrix
import android.view.View

class FilterCloseOrCoolListener(private val activity: ImageFilterActivity, private val action: Int) : View.OnClickListener {


    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> {
                // Red is scaled by 0.85, green by 0.95 and blue by 1.2, with alpha unchanged: red
                // 200 becomes 170 and blue 200 becomes 240.
                val coolMatrix = ColorMatrix().apply {
                    // 减弱红色、增强蓝色的冷色调
                    setScale(0.85f, 0.95f, 1.2f, 1.0f)
                }
                activity.applyFilter(coolMatrix)

            }
        }
    }


}
