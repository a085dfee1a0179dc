package com.belbevia.zhzslite.tools

import android.view.View

class StitchSlotClickListener(private val activity: ImageStitchActivity, private val slotIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = this.activity
        val slotCount = this.slotIndex
        // The tapped slot index is stored in slotCount before the picker opens.
        activity.slotCount = slotCount
        activity.getContentLauncher.launch("image/*")
    }

}
