/*
 * Verifies ImageFilterActivity on a flat 300×200 picture. A save before any pick is refused, and
 * after the pick the preview and six 120×120 thumbnails appear. Each filter row must colour both
 * its own thumbnail and the preview to an expected value, and the save must write the last chosen
 * filter at full size. The expected colours are computed here with fixed per-channel arithmetic on
 * c, independently of the activity.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Color
import android.widget.ImageView
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.assertNear
import com.belbevia.zhzslite.tools.ImageToolsSupport.saveThroughRationale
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
class ImageFilterActivityTest {

    private val c = Color.rgb(200, 100, 40)

    /**
     * Each channel is multiplied, truncated toward zero and capped at 255. For c no row reaches
     * the cap: warm red becomes 200·1.2 = 240 and cold blue becomes 40·1.2 = 48.
     */
    private fun scaled(r: Float, g: Float, b: Float) =
        Color.rgb((200 * r).toInt().coerceAtMost(255), (100 * g).toInt().coerceAtMost(255), (40 * b).toInt().coerceAtMost(255))

    @Test
    fun eachRowFiltersThePreviewAndSaveWritesIt() {
        val activity = openFromMain(ImageFilterActivity::class.java) { it.btnMainTool0 }
        val b = activity.binding
        b.tvSave.performClick()
        assertEquals("未加载图片或未处理", ShadowToast.getTextOfLatestToast())

        b.btnPick.performClick()
        answerPick(activity, png(300, 200) { _, _ -> c })
        assertFalse(b.layoutPlaceholder.isShown)
        assertNear(c, shown(b.ivPreview).getPixel(10, 10), 1)
        for (thumb in listOf(b.ivFilterOriginal, b.ivFilterGray, b.ivFilterWarm, b.ivFilterCool, b.ivFilterRed, b.ivFilterInvert)) {
            assertEquals(120, shown(thumb).width)
            assertEquals(120, shown(thumb).height)
        }

        // 0.213·200+0.715·100+0.072·40 = 116.98, which truncates to 116.
        val gray = (0.213f * 200 + 0.715f * 100 + 0.072f * 40).toInt()
        val rows = listOf(
            b.llFGray to Color.rgb(gray, gray, gray),
            b.llFSepia to scaled(1f, 0.95f, 0.82f),
            b.llFCold to scaled(0.85f, 0.95f, 1.2f),
            b.llFWarm to scaled(1.2f, 0.95f, 0.8f),
            b.llFNegative to Color.rgb(55, 155, 215),
            b.llFOriginal to c,
        )
        // Original comes last, so the preview ends on c before Negative is chosen again for the
        // save.
        for ((row, expected) in rows) {
            // The row's own thumbnail shows its filter.
            assertNear(expected, shown(row.getChildAt(0) as ImageView).getPixel(60, 60), 2)
            row.performClick()
            assertNear(expected, shown(b.ivPreview).getPixel(150, 100), 2)
        }
        // Negative is 255 minus each channel: (55, 155, 215).
        b.llFNegative.performClick()

        val saved = saveThroughRationale(activity, b.tvSave)
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        val out = decode(saved)!!
        // The save keeps the picked picture's 300 px width, so (150, 100) is its centre.
        assertEquals(300, out.width)
        assertNear(Color.rgb(55, 155, 215), out.getPixel(150, 100))

        b.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
