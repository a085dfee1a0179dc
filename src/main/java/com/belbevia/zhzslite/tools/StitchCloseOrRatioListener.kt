/*
 * Action 0 closes the activity; any other action calls filterTemplates with the key ALL.
 */
package com.belbevia.zhzslite.tools

import android.view.View

class StitchCloseOrRatioListener(private val activity: ImageStitchActivity, private val action: Int) : View.OnClickListener {


    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> {
                activity.filterTemplates("ALL")
            }
        }
    }

}
