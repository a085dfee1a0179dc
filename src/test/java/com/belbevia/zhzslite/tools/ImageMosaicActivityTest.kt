/*
 * Drives ImageMosaicActivity: a click on the preview before any pick only toasts, and an
 * undecodable pick leaves the pick hint showing. It then picks a four-quadrant picture and sets
 * the smallest brush. One touch paints a source-coloured square onto a separate mosaic layer, a
 * click opens the full-screen preview of the source, and the save merges the layer onto the
 * picture and finishes the activity.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Color
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.tools.ImageToolsSupport.assertNear
import com.belbevia.zhzslite.tools.ImageToolsSupport.quadrantPicture
import com.belbevia.zhzslite.tools.ImageToolsSupport.quadrants
import com.belbevia.zhzslite.tools.ImageToolsSupport.drag
import com.belbevia.zhzslite.tools.ImageToolsSupport.shown
import com.belbevia.zhzslite.tools.ImageToolsSupport.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageMosaicActivityTest {

    @Test
    fun touchesPaintSourceSquaresAndSaveMergesThem() {
        val activity = openFromMain(ImageMosaicActivity::class.java) { it.btnHomeTool0 }
        val b = activity.binding
        b.previewImage.performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())

        b.pickButton.performClick()
        answerPick(activity, "not an image".toByteArray()) // an undecodable pick changes nothing
        // The pick hint stays visible because the failed pick loaded nothing.
        assertEquals(View.VISIBLE, b.layoutPickHint.visibility)
        b.pickButton.performClick()
        answerPick(activity, quadrantPicture(100))
        drag(b.brushSeek, 0) // brush 10: squares of 20 px

        // A touch at bitmap (90, 50) fills [80,100]×[40,60] with the source pixel there.
        val p = floatArrayOf(90f, 50f).also { Matrix(b.ivImage.imageMatrix).mapPoints(it) }
        touch(b.ivImage, MotionEvent.ACTION_DOWN, p[0], p[1])
        val layer = shown(b.ivMosaic)
        // In the 100 px picture, bitmap (90, 50) lies in the bottom-right quadrant (index 3), so
        // the square takes that colour exactly. (70, 42) lies left of the square and must stay
        // fully transparent on the layer.
        assertNear(quadrants[3], layer.getPixel(85, 42), 0)
        assertEquals(0, Color.alpha(layer.getPixel(70, 42)))

        // With a picture and no touch consuming it, a click opens the full-screen preview.
        b.previewImage.performClick()
        ShadowLooper.idleMainLooper()
        // The only fragment must be the preview dialog, showing the very same bitmap object as
        // sourceBitmap.
        val preview = activity.supportFragmentManager.fragments.single() as ViewPreviewDialogFragment
        assertSame(activity.sourceBitmap, shown(preview.requireView() as ImageView))
        preview.dismiss()
        ShadowLooper.idleMainLooper()

        val saves = captureSaves(activity)
        b.saveText.performClick()
        assertEquals("打码保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        val out = decode(saves[0])!!
        // (88, 46) lies inside the painted square but above row 50, so in the picture it belongs
        // to the top-right quadrant. The saved output must show the square's colour there, within
        // a wide tolerance.
        assertNear(quadrants[3], out.getPixel(88, 46), 20) // top-right quadrant, under the square
        // (70, 30) is outside the square, so the source's top-right colour remains.
        assertNear(quadrants[1], out.getPixel(70, 30)) // outside it: the source
    }
}
