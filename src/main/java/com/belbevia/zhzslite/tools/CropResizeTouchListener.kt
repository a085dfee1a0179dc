/*
 * Turns a touch on the crop frame view into either a move or a resize, decided once per gesture on
 * ACTION_DOWN. The choice is kept in the shared isResizing Ref, so every ACTION_MOVE that follows
 * uses the same mode. The drag offset is kept in the activity's lastX and lastY. Resizing writes
 * new layout params with a 100 px floor, tied to the activity's cropRatio.
 */
package com.belbevia.zhzslite.tools

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class CropResizeTouchListener(
    private val isResizing: Ref.BooleanRef,
    private val activity: ImageCropActivity,
    private val startWidth: Ref.IntRef,
    private val startHeight: Ref.IntRef
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按在右下角 80px 范围内时进入缩放模式，否则记录拖动偏移
                if (event.x > view.width - 80 && event.y > view.height - 80) {
                    isResizing.element = true
                } else {
                    isResizing.element = false
                    // Offset from the finger to the view's corner, so that view.x = lastX + rawX
                    // later keeps the grab point under the finger: a view at 50 touched at raw 120
                    // stores -70.
                    activity.lastX = view.x - event.rawX
                    activity.lastY = view.y - event.rawY
                }
                // The size at touch-down goes into the caller's Refs on both branches, so the
                // caller can read it after the gesture starts.
                startWidth.element = view.width
                startHeight.element = view.height
            }
            MotionEvent.ACTION_MOVE -> {
                if (isResizing.element) {
                    // event.x is relative to the view, so the new width is the finger's distance
                    // from the view's left edge.
                    var newWidth = event.x.toInt()
                    var newHeight = event.y.toInt()
                    if (newWidth < 100) newWidth = 100
                    if (newHeight < 100) newHeight = 100
                    if (!activity.isFreeRatio) {
                        // Unless the ratio is free, the crop ratio (width/height) is kept. For
                        // example, ratio 0.75 with height 400 gives width 300. The lock runs
                        // after the floor, so the derived side can drop below 100.
                        if (activity.cropRatio < 1) {
                            newWidth = (newHeight * activity.cropRatio).toInt()
                        } else {
                            // Here width drives the lock: ratio 1.5 with width 300 gives height
                            // 200.
                            newHeight = (newWidth / activity.cropRatio).toInt()
                        }
                    }
                    val params = view.layoutParams
                    params.width = newWidth
                    params.height = newHeight
                    view.layoutParams = params
                } else {
                    view.animate()
                        .x(activity.lastX + event.rawX)
                        .y(activity.lastY + event.rawY)
                        .setDuration(0)
                        .start()
                }
            }
        }
        // Every event is consumed, ACTION_DOWN included, which keeps the later ACTION_MOVE events
        // coming to this listener.
        return true
    }

}
