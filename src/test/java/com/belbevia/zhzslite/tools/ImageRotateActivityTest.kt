/*
 * Builds a 40×20 picture of 4×2 blocks, each 10 px and each its own colour. It rotates and flips
 * the picture through ImageRotateActivity and checks that every block lands where the mapping
 * predicts, by sampling block centres. Each transform acts on the result of the one before, so the
 * expected mappings accumulate. The save must write the picture as currently shown.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import android.graphics.Color
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.assertNear
import com.belbevia.zhzslite.tools.ImageToolsSupport.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageRotateActivityTest {

    // 4×2 blocks of 10 px, each its own colour: colour of block (i, j).
    private fun block(i: Int, j: Int) = Color.rgb(30 + 50 * i, 40 + 150 * j, 200 - 40 * i)

    /** Block colour at the centre of block (i, j) of a bitmap whose blocks are 10 px. */
    private fun at(bmp: Bitmap, i: Int, j: Int) = bmp.getPixel(i * 10 + 5, j * 10 + 5)

    @Test
    fun rotatesBothWaysFlipsAndSavesTheShownPicture() {
        val activity = openFromMain(ImageRotateActivity::class.java) { it.btnMainNav1 }
        val b = activity.binding
        b.rotateRightButton.performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())

        b.flipHorizontalButton.performClick() // btn_pick
        // The picture is built so each pixel takes the colour of the block containing it, found as
        // x/10, y/10.
        answerPick(activity, png(40, 20) { x, y -> block(x / 10, y / 10) })
        assertFalse(b.hintText.isShown)

        // +90: (x, y) → (h−1−y, x); the 40×20 picture becomes 20×40.
        b.rotateRightButton.performClick()
        var bmp = shown(b.previewImage)
        assertEquals(20, bmp.width)
        assertEquals(40, bmp.height)
        // After +90 the grid is 2 blocks wide and 4 tall, and block (i, j) moves to column 1−j,
        // row i; for example, the top-left block (0, 0) ends up top-right at (1, 0).
        for (i in 0..3) for (j in 0..1) assertNear(block(i, j), at(bmp, 1 - j, i), 2)

        // −90 twice from there: the picture turned a quarter left of the original.
        b.rotateLeftButton.performClick()
        b.rotateLeftButton.performClick()
        bmp = shown(b.previewImage)
        assertEquals(20, bmp.width)
        for (i in 0..3) for (j in 0..1) assertNear(block(i, j), at(bmp, j, 3 - i), 2)
        // One more +90 returns the original orientation, and the click must not close the screen.
        b.rotateRightButton.performClick()
        assertFalse(activity.isFinishing)

        // Horizontal flip: x → w−1−x.
        b.flipVerticalButton.performClick() // ll_flip_h
        bmp = shown(b.previewImage)
        // After the flip, block (i, j) sits at (3−i, j).
        for (i in 0..3) for (j in 0..1) assertNear(block(i, j), at(bmp, 3 - i, j), 2)

        val saves = captureSaves(activity)
        b.saveText.performClick()
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        val out = decode(saves[0])!!
        // A width of 40 confirms that the rotations cancel out and the flip is what gets saved.
        assertEquals(40, out.width)
        for (i in 0..3) for (j in 0..1) assertNear(block(i, j), at(out, 3 - i, j))

        b.backImage.performClick()
        assertTrue(activity.isFinishing)
    }
}
