/*
 * Stores the checkbox state as the activity's bold flag, then calls updateWatermark so the
 * watermark reflects it.
 */
package com.belbevia.zhzslite.tools

import android.widget.CompoundButton

class WatermarkCheckListener(private val activity: ImageWatermarkActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, isCheck: Boolean) {
        activity.isBold = isCheck
        activity.updateWatermark()
    }

}
