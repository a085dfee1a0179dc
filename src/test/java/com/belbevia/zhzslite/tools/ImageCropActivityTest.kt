/*
 * Exercises ImageCropActivity: a save with nothing picked is refused, and a crop box placed over
 * part of a picked picture saves just that region. A denied storage permission must save nothing,
 * and the ratio buttons size the box and hold its aspect during corner resizes. The box is a view
 * whose layout params give its size and whose x and y give its position. The tests set these
 * directly or through touch events, then idle the main looper so layout and posted work run before
 * anything is read back. Preview positions come from mapping bitmap rectangles through a copy of
 * the source ImageView's image matrix.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.assertNear
import com.belbevia.zhzslite.tools.ImageToolsSupport.quadrantPicture
import com.belbevia.zhzslite.tools.ImageToolsSupport.quadrants
import com.belbevia.zhzslite.tools.ImageToolsSupport.saveThroughRationale
import com.belbevia.zhzslite.tools.ImageToolsSupport.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCropActivityTest {

    /**
     * Every test starts by entering the crop screen through the main screen's btnMainNav0.
     */
    private fun open(): ImageCropActivity {
        return openFromMain(ImageCropActivity::class.java) { it.btnMainNav0 }
    }

    @Test
    fun cropsThePictureUnderTheBoxIntoTheGallery() {
        val activity = open()
        val b = activity.binding
        b.saveText.performClick()
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())

        b.pickLayout.performClick()
        // 200×200, four flat quadrants: top-left, top-right, bottom-left, bottom-right.
        answerPick(activity, quadrantPicture(200))

        // Put the box over the top-right quadrant as the preview shows it.
        val shown = RectF(100f, 0f, 200f, 100f).also { Matrix(b.ivSource.imageMatrix).mapRect(it) }
        // A size set through layout params only applies after a layout pass, so the looper is
        // idled before the position is set. Adding ivSource's left and top shifts the mapped
        // rectangle by the image view's own offset, so the box covers the quadrant as it is drawn.
        b.cropRect.layoutParams = b.cropRect.layoutParams.apply { width = shown.width().toInt(); height = shown.height().toInt() }
        ShadowLooper.idleMainLooper()
        b.cropRect.x = shown.left + b.ivSource.left
        b.cropRect.y = shown.top + b.ivSource.top

        val saved = saveThroughRationale(activity, b.saveText)
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        val out = decode(saved)!!
        // Mapping the 100 px quadrant to preview scale and back can round off a pixel or so, hence
        // the 97..101 window. The message reports the actual size when the check fails.
        assertTrue("${out.width}x${out.height}", out.width in 97..101 && out.height in 97..101)
        // The three corners, each inset 3 px, and the centre must all be the top-right quadrant's
        // colour (index 1), so no neighbouring quadrant may bleed in at any edge.
        for ((x, y) in listOf(3 to 3, out.width - 4 to 3, 3 to out.height - 4, out.width / 2 to out.height / 2)) {
            assertNear(quadrants[1], out.getPixel(x, y))
        }
    }

    @Test
    fun deniedPermissionSavesNothing() {
        val activity = open()
        activity.binding.pickLayout.performClick()
        answerPick(activity, png(50, 50) { _, _ -> Color.GRAY })
        // With granted = false, the captured output stays empty and only the permission toast
        // appears.
        val saved = saveThroughRationale(activity, activity.binding.saveText, granted = false)
        assertEquals("权限不足，无法保存图片", ShadowToast.getTextOfLatestToast())
        assertEquals(0, saved.size())
    }

    @Test
    fun ratiosHoldWhileResizingUnlessFree() {
        val activity = open()
        val b = activity.binding
        val box = b.cropRect

        // 3:4 sets the box to 300×400 once layout has run.
        b.ratio34Layout.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(300, box.layoutParams.width)
        assertEquals(400, box.layoutParams.height)
        // A drag from the bottom-right corner resizes and keeps 3:4.
        touch(box, MotionEvent.ACTION_DOWN, 290f, 390f)
        // The finger starts 10 px inside the bottom-right corner. After the move, the box matches
        // a height that follows the finger's y (240) and a width derived from it as 240·3/4 = 180,
        // not the finger's x of 200.
        touch(box, MotionEvent.ACTION_MOVE, 200f, 240f)
        assertEquals(180, box.layoutParams.width)
        assertEquals(240, box.layoutParams.height)

        // In free mode the box resets to 300×300, and a corner drag to (200, 120) yields exactly
        // 200×120, with both sides following the finger.
        b.ratioFreeLayout.performClick()
        assertEquals("已切换至自由拖动比例", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        assertEquals(300, box.layoutParams.width)
        assertEquals(300, box.layoutParams.height)
        touch(box, MotionEvent.ACTION_DOWN, 290f, 290f)
        touch(box, MotionEvent.ACTION_MOVE, 200f, 120f)
        assertEquals(200, box.layoutParams.width)
        assertEquals(120, box.layoutParams.height)

        // 1:1 restores 300×300; the layout params can be read back at once, with no looper idle
        // needed.
        b.ratio11Layout.performClick()
        assertEquals(300, box.layoutParams.width)
        assertEquals(300, box.layoutParams.height)

        // Elsewhere in the box a drag moves it with the finger.
        ShadowLooper.idleMainLooper()
        val startX = box.x
        // A touch at (10, 10) is far from the bottom-right corner, so it moves the box instead of
        // resizing it. The 50 px horizontal travel must shift x by 50.
        touch(box, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(box, MotionEvent.ACTION_MOVE, 60f, 40f)
        ShadowLooper.idleMainLooper()
        assertEquals(startX + 50f, box.x, 0.5f)

        // The back button must finish the activity.
        b.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
