/*
 * Drives ImageCleanerActivity under Robolectric with native graphics: it opens the screen from the
 * main menu, picks a flat 100×100 picture and sets the brush bar. It then paints horizontal
 * strokes by feeding touch events, first turning bitmap coordinates into view coordinates through
 * the preview's image matrix. After each step it checks preview pixels against the untouched
 * source bitmap, the stroke count after undo and clear, and finally the decoded saved image. The
 * steps build on each other, because each undo or clear acts on the strokes left by the steps
 * before it.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Color
import android.view.MotionEvent
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.assertNear
import com.belbevia.zhzslite.tools.ImageToolsSupport.drag
import com.belbevia.zhzslite.tools.ImageToolsSupport.saveThroughRationale
import com.belbevia.zhzslite.tools.ImageToolsSupport.shown
import com.belbevia.zhzslite.tools.ImageToolsSupport.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCleanerActivityTest {

    /**
     * A flat colour far from white, so a painted pixel and an untouched one cannot be mixed up.
     */
    private val source = Color.rgb(20, 40, 60)

    /** A horizontal finger stroke across the picture at bitmap row [y], from x 20 to 80. */
    private fun stroke(activity: ImageCleanerActivity, y: Float) {
        // Matrix values 0 and 4 are the x and y scales and 2 and 5 the translations, so a bitmap
        // point maps to x·v[0]+v[2]. Skew is ignored, so this mapping is only right for a
        // scale-plus-translate matrix. For example, with scale 2 and translate 40, bitmap x 20
        // lands at view x 80.
        val v = FloatArray(9).also { activity.binding.ivImage.imageMatrix.getValues(it) }
        fun vx(x: Float) = x * v[0] + v[2]
        val vy = y * v[4] + v[5]
        // One DOWN…MOVE…UP sequence is expected to record exactly one stroke, as the count checks
        // below assume.
        touch(activity.binding.ivImage, MotionEvent.ACTION_DOWN, vx(20f), vy)
        touch(activity.binding.ivImage, MotionEvent.ACTION_MOVE, vx(50f), vy)
        touch(activity.binding.ivImage, MotionEvent.ACTION_MOVE, vx(80f), vy)
        touch(activity.binding.ivImage, MotionEvent.ACTION_UP, vx(80f), vy)
    }

    @Test
    fun strokesPaintTheCopyUndoAndClearTakeThemBackSaveWritesIt() {
        val activity = openFromMain(ImageCleanerActivity::class.java) { it.btnMainMenu2 }
        val b = activity.binding
        // With no picture loaded, save must only toast and write nothing.
        b.tvSave.performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())

        b.btnPick.performClick()
        answerPick(activity, png(100, 100) { _, _ -> source })
        // A value of 10 gives the 10 px brush the pixel checks rely on: row 53 lies inside the
        // stroke around row 50 and row 60 lies outside it.
        drag(b.sbSize, 10)

        stroke(activity, 50f)
        assertEquals(1, activity.strokes.size)
        val painted = shown(b.ivImage)
        assertNear(Color.WHITE, painted.getPixel(50, 50), 2)
        assertNear(Color.WHITE, painted.getPixel(50, 53), 2) // within the 10 px brush
        assertNear(source, painted.getPixel(50, 60), 2)
        // Zero tolerance on sourceBitmap shows that strokes are drawn onto a copy while the source
        // stays untouched.
        assertNear(source, activity.sourceBitmap!!.getPixel(50, 50), 0)

        // Undo takes back only the latest stroke: the count returns to 1, row 20 shows the source
        // again and the row-50 stroke remains.
        stroke(activity, 20f)
        b.llUndo.performClick()
        assertEquals(1, activity.strokes.size)
        assertNear(source, shown(b.ivImage).getPixel(50, 20), 2)
        assertNear(Color.WHITE, shown(b.ivImage).getPixel(50, 50), 2)

        stroke(activity, 80f)
        // Clear drops every stroke, both the new one at row 80 and the one kept at row 50. Zero
        // tolerance proves the preview is restored exactly.
        b.llClear.performClick()
        assertEquals(0, activity.strokes.size)
        for (y in listOf(20, 50, 80)) assertNear(source, shown(b.ivImage).getPixel(50, y), 0)

        stroke(activity, 50f)
        // Only the row-50 stroke exists at save time, so the decoded output must be white there
        // and show the source at row 20.
        val saved = saveThroughRationale(activity, b.tvSave)
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        val out = decode(saved)!!
        assertNear(Color.WHITE, out.getPixel(50, 50))
        assertNear(source, out.getPixel(50, 20))

        // The back button must finish the activity.
        b.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
