/*
 * Mode 0 opens the system content picker for any image type; any other mode turns off free ratio,
 * sets cropRatio to 0.75 and calls updateCropFrame with 400.
 */
package com.belbevia.zhzslite.tools

import android.view.View

class CropRatioClickListener(
    private val activity: ImageCropActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.imagePickerLauncher.launch("image/*")
            else -> {
                activity.isFreeRatio = false
                activity.cropRatio = 0.75f
                activity.updateCropFrame(400)
            }
        }
    }
}
