/*
 * Paints solid squares on the activity's canvas where the finger goes down or moves, each colored
 * with the source pixel under the finger. Touch points are mapped from view to bitmap coordinates
 * through the inverse of the ImageView's image matrix. Afterwards invalidate redraws the view.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

class MosaicTouchListener(private val activity: ImageMosaicActivity) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // With no source bitmap the listener returns false and does not take the gesture.
        activity.sourceBitmap ?: return false
        // 将触摸点从视图坐标换算到位图坐标
        val matrix = activity.binding.ivImage.imageMatrix
        val inverse = Matrix()
        // If the matrix cannot be inverted, inverse stays the identity and view coordinates are
        // used as they are. A matrix scaling by 2 maps view point (200, 100) to bitmap point (100,
        // 50).
        matrix.invert(inverse)
        val points = floatArrayOf(event.x, event.y)
        inverse.mapPoints(points)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val imgX = points[0]
                val imgY = points[1]
                activity.canvas?.let { c ->
                    activity.sourceBitmap?.let { s ->
                        val r = activity.brushSize.toInt()
                        // The square has side 2 * brushSize (truncated) and is centered on the
                        // touch: brushSize 20.7 gives a 40 px square.
                        val rect = RectF(
                            imgX - r, imgY - r,
                            imgX + r, imgY + r
                        )
                        val pixel = try {
                            // min only caps the high side; negative coordinates make getPixel
                            // throw, and the catch paints that square gray.
                            val safeX = min(imgX.toInt(), s.width - 1)
                            val safeY = min(imgY.toInt(), s.height - 1)
                            s.getPixel(safeX, safeY)
                        } catch (e: Exception) {
                            Color.GRAY
                        }
                        activity.paint.color = pixel
                        c.drawRect(rect, activity.paint)
                        activity.binding.ivImage.invalidate()
                    }
                }
            }
        }
        return true
    }



}
