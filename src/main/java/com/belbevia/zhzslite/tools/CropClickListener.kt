/*
 * Mode 0 closes the crop screen; any other mode turns off free ratio, fixes cropRatio at 1.0 and
 * calls updateCropFrame with 300.
 */
package com.belbevia.zhzslite.tools

import android.view.View

class CropClickListener(
    private val activity: ImageCropActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                activity.isFreeRatio = false
                activity.cropRatio = 1.0f
                activity.updateCropFrame(300)
            }
        }
    }
}
