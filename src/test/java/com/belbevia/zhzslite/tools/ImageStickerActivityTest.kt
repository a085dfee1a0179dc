/*
 * Covers ImageStickerActivity. Before a pick, clicking the image and saving are both refused with
 * toasts. After a pick, clicking the image opens a preview dialog, and tapping entries in the
 * sticker list adds TextView stickers to the container. Dragging a sticker moves it by the
 * finger's travel, and the save renders the whole container into an image of the container's size.
 * The final check redraws the container with the sticker hidden and compares the corner region,
 * proving the sticker's pixels reached the saved image.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Color
import android.view.MotionEvent
import android.widget.TextView
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.relayout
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
class ImageStickerActivityTest {

    @Test
    fun stickersLandOnThePictureWhereDraggedAndAreSaved() {
        val activity = openFromMain(ImageStickerActivity::class.java) { it.btnHomeTool1 }
        val b = activity.binding
        b.sourceImage.performClick()
        // Clicking the image with nothing picked only toasts.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())
        b.saveText.performClick()
        // Saving with nothing picked is refused with its own toast.
        assertEquals("没有可保存的内容", ShadowToast.getTextOfLatestToast())

        b.pickButton.performClick()
        answerPick(activity, png(100, 100) { _, _ -> Color.rgb(30, 160, 60) })
        b.sourceImage.performClick()
        // Pending transactions are run so the dialog fragment is attached before it is inspected.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.single() is ViewPreviewDialogFragment)
        val container = b.stickerContainer
        val before = container.childCount
        b.stickerList.getChildAt(0).performClick()
        b.stickerList.getChildAt(9).performClick()
        // Entries 0 and 9 each add one child, appended after the existing ones, so index before is
        // the first new sticker.
        assertEquals(before + 2, container.childCount)
        val sticker = container.getChildAt(before) as TextView
        assertEquals((b.stickerList.getChildAt(0) as TextView).text, sticker.text)
        // A layout pass gives the sticker its position and size before it is dragged.
        relayout(container)

        // Dragging moves the sticker by the finger's travel (raw coordinates equal the event's here).
        val startX = sticker.x
        val startY = sticker.y
        touch(sticker, MotionEvent.ACTION_DOWN, 10f, 10f)
        // The finger travels −startX, −startY, which should carry the sticker to (0, 0). For
        // example, with startX 150 the move goes to x −140, a travel of −150.
        touch(sticker, MotionEvent.ACTION_MOVE, 10f - startX, 10f - startY)
        ShadowLooper.idleMainLooper()
        assertEquals(0f, sticker.x, 0.5f)
        assertEquals(0f, sticker.y, 0.5f)

        val saves = captureSaves(activity)
        b.saveText.performClick()
        assertEquals("贴纸保存成功", ShadowToast.getTextOfLatestToast())
        // A successful save finishes the activity.
        assertTrue(activity.isFinishing)
        val out = decode(saves[0])!!
        assertEquals(container.width, out.width)
        assertEquals(container.height, out.height)
        // The picture fills the middle of the container (fit centre); the sticker sits at the
        // top-left corner, outside the square picture.
        val mid = out.getPixel(out.width / 2, out.height / 2)
        // The middle of the output must show the picked picture's green-dominant colour rgb(30,
        // 160, 60).
        assertTrue(Integer.toHexString(mid), Color.green(mid) in 150..170 && Color.red(mid) in 20..40)
        // These are the output pixels over the sticker's bounds at the top-left corner.
        val corner = (0 until sticker.width).flatMap { x -> (0 until sticker.height).map { y -> out.getPixel(x, y) } }
        // Without the sticker the same corner is drawn otherwise.
        sticker.visibility = android.view.View.INVISIBLE
        val bare = android.graphics.Bitmap.createBitmap(out.width, out.height, android.graphics.Bitmap.Config.ARGB_8888)
        container.draw(android.graphics.Canvas(bare))
        val bareCorner = (0 until sticker.width).flatMap { x -> (0 until sticker.height).map { y -> bare.getPixel(x, y) } }
        // A pixel counts as differing when its red and blue differences together exceed 60, and
        // more than a twentieth of the corner must differ.
        val differing = corner.indices.count { Math.abs(Color.red(corner[it]) - Color.red(bareCorner[it])) + Math.abs(Color.blue(corner[it]) - Color.blue(bareCorner[it])) > 60 }
        assertTrue(differing > corner.size / 20)
    }
}

