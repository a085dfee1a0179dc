/*
 * Applies the colour at index to the watermark activity and redraws it, then resets every swatch
 * in colorViews to normal scale and enlarges the clicked view to 1.2 to mark the choice.
 */
package com.belbevia.zhzslite.tools

import android.view.View

class ColorSwatchClickListener(
    private val activity: ImageWatermarkActivity,
    private val colors: List<Int>,
    private val index: Int,
    private val colorViews: List<View>,
    private val view: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.textColor = colors[index]
        activity.updateWatermark()
        colorViews.forEach {
            it.scaleX = 1f
            it.scaleY = 1f
        }
        view.scaleX = 1.2f
        view.scaleY = 1.2f
    }
}
