/*
 * Handles touches on an image for two screens, chosen by mode: mode 0 records brush strokes on an
 * ImageCleanerActivity, and any other mode moves the text watermark on an ImageWatermarkActivity.
 * Both branches write straight into public fields of the target activity and ask it to redraw, so
 * the activity owns all stroke and position state.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Path
import android.view.MotionEvent
import android.view.View

import com.drake.engine.base.EngineActivity

class CanvasTouchListener(
    private val target: EngineActivity<*>,
    private val mode: Int,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                // Mode 0 requires the target to be an ImageCleanerActivity; while it has no
                // sourceBitmap the touch is not consumed and false is returned.
                val activity = target as ImageCleanerActivity
                return activity.sourceBitmap?.let {
                    val m = activity.binding.ivImage.imageMatrix
                    // Only the translation (values[2], values[5]) and scale (values[0], values[4])
                    // entries are used: a touch at x 250 with translation 50 and scale 2 maps to
                    // bitmap x (250 - 50) / 2 = 100.
                    val values = FloatArray(9).also { m.getValues(it) }
                    // Map touch coordinates into bitmap space
                    val x = (event.x - values[2]) / values[0]
                    val y = (event.y - values[5]) / values[4]
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // DOWN starts a fresh path, so a MOVE with no earlier DOWN draws
                            // nothing because tempPath is still null.
                            activity.tempPath = Path().apply { moveTo(x, y) }
                        }
                        MotionEvent.ACTION_MOVE -> {
                            activity.tempPath?.lineTo(x, y)
                            activity.tempPath?.let { activity.drawStroke(it, activity.brushSize) }
                            activity.binding.ivImage.invalidate()
                        }
                        MotionEvent.ACTION_UP -> {
                            // UP stores the finished path with the brush size in force now, then
                            // clears tempPath so the next stroke starts anew.
                            activity.tempPath?.let { activity.strokes.add(Pair(it, activity.brushSize)) }
                            activity.tempPath = null
                        }
                    }
                    true
                } ?: false
            }
            else -> {
                val activity = target as ImageWatermarkActivity
                // Touches are not consumed until an image and non-empty text exist; the position
                // is stored as a fraction of the view size.
                if (activity.sourceBitmap == null || activity.watermarkText.isEmpty()) return false
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        activity.positionX = event.x / view.width
                        activity.positionY = event.y / view.height
                        activity.updateWatermark()
                    }
                }
                return true
            }
        }
    }
}
