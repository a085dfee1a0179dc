/*
 * Drags the touched view. ACTION_DOWN stores the offset between the view's position and the raw
 * finger point in the activity. Each ACTION_MOVE then places the view at finger plus offset, with
 * zero animation duration.
 */
package com.belbevia.zhzslite.tools

import android.view.MotionEvent
import android.view.View

class StickerDragTouchListener(private val activity: ImageStickerActivity) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { activity.lastX = view.x - event.rawX; activity.lastY = view.y - event.rawY }
            MotionEvent.ACTION_MOVE -> {
                view.animate().x(event.rawX + activity.lastX).y(event.rawY + activity.lastY).setDuration(0).start()
            }
        }
        return true
    }

}
