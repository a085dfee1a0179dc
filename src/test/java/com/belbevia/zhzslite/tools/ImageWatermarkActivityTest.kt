/*
 * Robolectric tests for the watermark screen. One test refuses a save with no picture, places bold
 * red text on a grey portrait picture by touching the preview, and checks that the text sits at
 * the touch point in both the in-memory and the saved bitmap. The other follows the storage
 * permission: a denial, a rationale whose grant opens the picker, and a later rationale from
 * saving whose grant saves without picking. Saves go through the captured output, and both checks
 * read pixel colours.
 */
package com.belbevia.zhzslite.tools

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.AppLaunch.context as app
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.HelperToolsSupport.pendingPick
import com.belbevia.zhzslite.tools.ImageToolsSupport.answerPermission
import com.belbevia.zhzslite.tools.ImageToolsSupport.confirmRationale
import com.belbevia.zhzslite.tools.ImageToolsSupport.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageWatermarkActivityTest {

    /**
     * The pictures are solid grey, so any pixel that passes the red test belongs to the text.
     */
    private val grey = Color.rgb(128, 128, 128)
    private val picture = png(200, 200) { _, _ -> grey }
    private val portrait = png(150, 300) { _, _ -> grey }

    /**
     * Counts pixels in the half-open box [x0, x1) × [y0, y1) whose red is above 200 and whose
     * green is below 110. Grey 128 fails the red test.
     */
    private fun redIn(bmp: Bitmap, x0: Int, x1: Int, y0: Int, y1: Int) =
        (x0 until x1).sumOf { x -> (y0 until y1).count { y -> bmp.getPixel(x, y).let { Color.red(it) > 200 && Color.green(it) < 110 } } }

    /** Red text from (15, 240) of the portrait on: none above, below or left of it. */
    private fun assertTextAtTouch(bmp: Bitmap) {
        // Text 30 px tall with its baseline at y 240 lies mostly above the baseline, so the box x
        // 15–44, y 220–240 must hold more than 100 red pixels. There must be none above y 205, at
        // or below y 244, or left of x 12.
        assertTrue(redIn(bmp, 15, 45, 220, 241) > 100)
        assertEquals(0, redIn(bmp, 0, 150, 0, 205) + redIn(bmp, 0, 150, 244, 300) + redIn(bmp, 0, 12, 0, 300))
    }

    @Test
    fun textIsDrawnWherePlacedAndSaved() {
        // Reaches the screen through btnHomeTool3. A save before any picture is loaded is refused.
        val activity = openFromMain(ImageWatermarkActivity::class.java) { it.btnHomeTool3 }
        val b = activity.binding
        b.btnSave.performClick()
        assertEquals("未加载图片或未处理", ShadowToast.getTextOfLatestToast())

        // Granting first lets the select button open the picker with no rationale.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        b.btnSelect.performClick()
        answerPick(activity, portrait)
        b.etWatermark.setText("WWW")
        b.cbBold.isChecked = true
        b.viewColorRed.performClick()
        // The chosen swatch is scaled to 1.2, while the other swatches stay at 1.
        assertEquals(1.2f, b.viewColorRed.scaleX, 0f)
        assertEquals(1f, b.viewColorWhite.scaleX, 0f)
        b.sbAlpha.progress = 255
        b.sbSize.progress = 80 // 100 %: text size 150 / 5 = 30 px
        // A touch at 10 % across and 80 % down the shown picture puts the text's left end and
        // baseline at (15, 240) of the picture.
        val d = b.ivPreview.drawable
        // Mapping the drawable's intrinsic bounds through the image matrix gives where the picture
        // sits inside the view. The touch at 10 % and 80 % of that box lands on picture pixel (150
        // × .1, 300 × .8) = (15, 240).
        val shown = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { b.ivPreview.imageMatrix.mapRect(it) }
        touch(b.ivPreview, MotionEvent.ACTION_DOWN, shown.left + shown.width() * 0.1f, shown.top + shown.height() * 0.8f)

        // A single touch-down is enough for the watermarked bitmap to hold the text.
        assertTextAtTouch(activity.watermarkedBitmap!!)

        val saves = captureSaves(activity)
        b.btnSave.performClick()
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        // A successful save finishes the screen.
        assertTrue(activity.isFinishing)
        assertTextAtTouch(decode(saves[0])!!)
    }

    @Test
    fun eachGrantContinuesWhatAskedForIt() {
        // Built directly, with no permission granted, so every action goes through the rationale.
        val activity = Robolectric.buildActivity(ImageWatermarkActivity::class.java).setup().get()
        val b = activity.binding
        // A denial says so and picks nothing.
        b.btnSelect.performClick()
        confirmRationale()
        // Confirming the rationale and then denying the system request shows the denial toast.
        answerPermission(activity, granted = false)
        assertEquals("未授予存储权限，无法使用此功能", ShadowToast.getTextOfLatestToast())
        // Pick: without the permission the explanation comes first; its grant opens the picker.
        b.btnSelect.performClick()
        val pickDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // While the rationale is showing, no picker has been started.
        assertNull(pendingPick(activity))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        confirmRationale(pickDialog)
        answerPick(activity, picture)
        assertTrue(activity.watermarkedBitmap != null)

        // Save: the same launcher; its grant saves and opens no picker.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val saves = captureSaves(activity)
        b.btnSave.performClick()
        val saveDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Saving opens a new dialog, not the one used for picking.
        assertFalse(saveDialog === pickDialog)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        confirmRationale(saveDialog)
        // The grant that came from the save dialog started no picker.
        assertNull(pendingPick(activity))
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        // The saved image keeps the picture's full width of 200 px.
        assertEquals(200, decode(saves[0])!!.width)

        // Back finishes.
        val again = Robolectric.buildActivity(ImageWatermarkActivity::class.java).setup().get()
        again.binding.btnBack.performClick()
        assertTrue(again.isFinishing)
    }
}
