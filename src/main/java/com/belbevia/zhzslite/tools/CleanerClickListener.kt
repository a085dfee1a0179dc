/*
 * Routes a click on the cleaner screen: mode 0 closes the activity, and any other mode asks it to
 * save the image.
 */
package com.belbevia.zhzslite.tools

import android.view.View

class CleanerClickListener(
    private val activity: ImageCleanerActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            else -> activity.saveImage()
        }
    }
}
