/*
 * Robolectric tests for the tone screen. A solid 60×40 picture of rgb(100, 50, 20) is picked, then
 * the brightness, contrast and saturation bars are moved, and the centre preview pixel is compared
 * with hand-worked values. In those values, contrast scales the channels first, the brightness
 * offset is added after, and zero saturation replaces each channel with a weighted grey. Saving is
 * checked for the written pixels and its MediaStore row. Further tests cover the same maths
 * through ImageToneSeekListener directly and the refusal of a file URI from the picker.
 */
package com.belbevia.zhzslite.tools

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.assertNear
import com.belbevia.zhzslite.tools.ImageToolsSupport.drag
import com.belbevia.zhzslite.tools.ImageToolsSupport.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToneActivityTest {

    private fun open(): ImageToneActivity {
        // Reaches the screen through the main screen's btnMainTool1.
        return openFromMain(ImageToneActivity::class.java) { it.btnMainTool1 }
    }

    @Test
    fun barsRetoneThePreviewAndSaveWritesIt() {
        val activity = open()
        val b = activity.binding
        b.pickButton.performClick()
        answerPick(activity, png(60, 40) { _, _ -> Color.rgb(100, 50, 20) })
        assertFalse(b.placeholderLayout.isShown)
        // A tolerance of 1 per channel means the preview shows the picked picture unchanged.
        assertNear(Color.rgb(100, 50, 20), shown(b.previewImage).getPixel(30, 20), 1)

        drag(b.brightnessSeek, 75) // b = .25 → +63.75
        // With contrast still 1, each channel gains the offset: 100 + 63.75 = 163.75, which rounds
        // to 164, and likewise 114 and 84.
        assertNear(Color.rgb(164, 114, 84), shown(b.previewImage).getPixel(30, 20), 1)
        drag(b.contrastSeek, 70) // c = 1.2
        // Contrast scales the source before the offset is added: 100 × 1.2 + 63.75 = 183.75,
        // giving 184, then 124 and 88.
        assertNear(Color.rgb(184, 124, 88), shown(b.previewImage).getPixel(30, 20), 1)
        drag(b.saturationSeek, 0) // s = 0: grey .213R + .715G + .072B
        // The grey is .213 × 100 + .715 × 50 + .072 × 20 = 58.49. Then 58.49 × 1.2 + 63.75 =
        // 133.94, which gives 134.
        assertNear(Color.rgb(134, 134, 134), shown(b.previewImage).getPixel(30, 20), 1)

        val saves = captureSaves(activity)
        b.saveText.performClick()
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        // The saved file is checked with the default tolerance of 8.
        assertNear(Color.rgb(134, 134, 134), decode(saves[0])!!.getPixel(30, 20))
        // The newest insert into the content resolver carries the saved image's MediaStore
        // columns.
        val values = shadowOf(activity.contentResolver).insertStatements.last().contentValues
        assertEquals("DCIM", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("tone_"))
        // Unlike saving on the stitch and watermark screens, saving here leaves the screen open;
        // only back finishes it.
        assertFalse(activity.isFinishing)

        b.backImage.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theToneSeekListenerScalesByContrastAndGreysBySaturation() {
        val activity = open()
        val b = activity.binding
        b.pickButton.performClick()
        answerPick(activity, png(60, 40) { _, _ -> Color.rgb(100, 50, 20) })
        val listener = ImageToneSeekListener(activity)
        // A fresh listener on all three bars replaces whatever the activity set, so only its maths
        // drives the preview.
        for (bar in listOf(b.brightnessSeek, b.contrastSeek, b.saturationSeek)) bar.setOnSeekBarChangeListener(listener)
        b.brightnessSeek.progress = 100 // offset 0
        drag(b.contrastSeek, 50) // RGB·.5, saturation 1
        // An offset of 0 and a contrast of .5 halve the source: 50, 25 and 10.
        assertNear(Color.rgb(50, 25, 10), shown(b.previewImage).getPixel(30, 20), 1)
        drag(b.saturationSeek, 0) // grey 58.5, then ·.5
        // The grey is 58.5, then halved to 29.25, which gives 29 in every channel.
        assertNear(Color.rgb(29, 29, 29), shown(b.previewImage).getPixel(30, 20), 1)
    }

    @Test
    fun aFileUriIsRefused() {
        val activity = open()
        activity.binding.pickButton.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/DCIM/a.png")))
        assertEquals("相册偏好设置导致直接选择了文件，请正常进入系统相册应用手动选择", ShadowToast.getTextOfLatestToast())
        assertNull(activity.sourceBitmap)
        assertTrue(activity.binding.placeholderLayout.isShown)
    }
}
