/*
 * Stores the italic checkbox state on the watermark activity and redraws the watermark at once.
 */
package com.belbevia.zhzslite.tools

import android.widget.CompoundButton

class ItalicCheckListener(
    private val activity: ImageWatermarkActivity,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        activity.isItalic = isChecked
        activity.updateWatermark()
    }
}
