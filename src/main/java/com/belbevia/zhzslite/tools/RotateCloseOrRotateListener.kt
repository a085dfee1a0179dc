/*
 * Action 0 closes the activity; any other action asks the activity to rotate the image by 90
 * degrees on each click.
 */
package com.belbevia.zhzslite.tools

import android.view.View

class RotateCloseOrRotateListener(private val activity: ImageRotateActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> {
                activity.rotateImage(90f)
            }
        }
    }

}
