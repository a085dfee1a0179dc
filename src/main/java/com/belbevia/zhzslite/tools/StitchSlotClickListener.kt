/*
 * Records the tapped slot index in the activity's slotCount, then opens the image picker for any
 * image type.
 */
package com.belbevia.zhzslite.tools

import android.view.View

class StitchSlotClickListener(private val activity: ImageStitchActivity, private val slotIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.slotCount = slotIndex
        activity.getContentLauncher.launch("image/*")
    }

}
