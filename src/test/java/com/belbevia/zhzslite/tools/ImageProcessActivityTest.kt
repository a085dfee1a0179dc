/*
 * Checks ImageProcessActivity in two ways. Opened in a mode from the main screen, it must show the
 * mode's title, apply the TUNE arithmetic to the preview and save the result through MediaStore
 * with the expected relative path and file name. Launched with a bare intent, it must fall back to
 * the FIX mode, save nothing before processing and leave the bar's copy unchanged. MediaStore
 * inserts are read back through Robolectric's shadow content resolver.
 */
package com.belbevia.zhzslite.tools

import android.content.Intent
import android.graphics.Color
import android.provider.MediaStore
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.AppLaunch.context as app
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.assertNear
import com.belbevia.zhzslite.tools.ImageToolsSupport.drag
import com.belbevia.zhzslite.tools.ImageToolsSupport.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageProcessActivityTest {

    private val source = Color.rgb(60, 100, 140)

    /**
     * Clicking the preview container opens the picker, which is answered with a flat 80×60 picture
     * whose centre is (40, 30).
     */
    private fun pick(activity: ImageProcessActivity) {
        activity.binding.previewContainer.performClick()
        answerPick(activity, png(80, 60) { _, _ -> source })
    }

    @Test
    fun tuneScalesAndOffsetsAndSaveWritesTheProcessedPicture() {
        val activity = openFromMain(ImageProcessActivity::class.java) { it.btnHomeTool4 }
        val b = activity.binding
        assertEquals("调色", b.titleText.text.toString())
        pick(activity)
        assertFalse(b.emptyHintText.isShown)
        assertNear(source, shown(b.imagePreview).getPixel(40, 30), 0)

        // TUNE at 75: RGB·1.5 + 50, clamped.
        drag(b.valueSeek, 75)
        // 60·1.5+50 = 140, 100·1.5+50 = 200, and 140·1.5+50 = 260, which clamps to 255.
        assertNear(Color.rgb(140, 200, 255), shown(b.imagePreview).getPixel(40, 30), 1)

        val saves = captureSaves(activity)
        b.saveText.performClick()
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        assertNear(Color.rgb(140, 200, 255), decode(saves[0])!!.getPixel(40, 30))
        // The content values of the last insert show where and under what name the picture was
        // filed.
        val values = shadowOf(activity.contentResolver).insertStatements.last().contentValues
        assertEquals("DCIM/HZLite", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("HZLite_Process_\\d+\\.jpg")))
    }

    @Test
    fun withoutAModeTheBarKeepsAPlainCopyAndNothingIsSavedBeforeIt() {
        // An intent with no extras leaves toolMode at "FIX" and shows the generic title.
        val activity = Robolectric.buildActivity(ImageProcessActivity::class.java, Intent(app, ImageProcessActivity::class.java)).setup().get()
        assertEquals("FIX", activity.toolMode)
        assertEquals("图像处理", activity.binding.titleText.text.toString())
        pick(activity)
        activity.binding.saveText.performClick()
        // Saving right after the pick makes no MediaStore insert.
        assertEquals(0, shadowOf(activity.contentResolver).insertStatements.size)
        drag(activity.binding.valueSeek, 90)
        // In this mode even a value of 90 leaves the preview pixel exactly at the source colour.
        assertNear(source, shown(activity.binding.imagePreview).getPixel(40, 30), 0)
    }
}
