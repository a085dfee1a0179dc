/*
 * Checks ImageEnhanceActivity's four adjustment bars against exact colour arithmetic on a flat
 * picture, then the toggle between the enhanced and the original preview, the full-size save, and
 * the failure path for an undecodable pick. The preview updates asynchronously, so each change is
 * followed by a waitUntil that polls a preview pixel until it moves off its previous value, and
 * only then does the test assert. Vibrance and sharpen are each reset to 0 before the next bar is
 * tried, while shadow and highlight stay set together for the toggle and save checks.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Color
import com.belbevia.zhzslite.AppLaunch.waitUntil
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.assertNear
import com.belbevia.zhzslite.tools.ImageToolsSupport.drag
import com.belbevia.zhzslite.tools.ImageToolsSupport.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEnhanceActivityTest {

    /**
     * Every test enters the enhance screen through the main screen's btnMainMenu4.
     */
    private fun open(): ImageEnhanceActivity {
        return openFromMain(ImageEnhanceActivity::class.java) { it.btnMainMenu4 }
    }

    @Test
    fun barsEnhanceThePreviewToggleShowsTheOriginalAndSaveWritesTheFullPicture() {
        val activity = open()
        val b = activity.binding
        val source = Color.rgb(100, 150, 200)
        b.llPick.performClick() // ll_pick
        answerPick(activity, png(800, 400) { _, _ -> source })
        waitUntil { b.ivPreview.drawable != null }
        // The 800×400 picture is scaled to 600×300, so (300, 150) is the preview's centre.
        assertEquals(600, shown(b.ivPreview).width) // longest side scaled to 600
        assertNear(source, shown(b.ivPreview).getPixel(300, 150), 1)

        // vibrance → saturation 100: setSaturation(2.5)
        drag(b.sbVibrance, 100)
        assertEquals("100", b.tvVibranceValue.text.toString())
        waitUntil { shown(b.ivPreview).getPixel(300, 150) != source }
        // Saturation 2.5 on luminance 0.213·100+0.715·150+0.072·200 = 142.95 gives R
        // 142.95+2.5·(100−142.95) ≈ 36, G ≈ 161 and B ≈ 286, which is clamped to 255.
        val vivid = shown(b.ivPreview).getPixel(300, 150)
        assertNear(Color.rgb(36, 161, 255), vivid, 1)
        drag(b.sbVibrance, 0)
        // sharpen → blur 40: RGB·1.2 screened with RGB·.2 (a smoothing, not a darkening)
        drag(b.sbSharpen, 40)
        assertEquals("40", b.tvSharpenValue.text.toString())
        waitUntil { shown(b.ivPreview).getPixel(300, 150) !in listOf(vivid, source) }
        // Screening 1.2·RGB with 0.2·RGB as a+b−ab/255: for R, 120+20−120·20/255 ≈ 131; G gives
        // 189 and B gives 242.
        assertNear(Color.rgb(131, 189, 242), shown(b.ivPreview).getPixel(300, 150), 2)
        drag(b.sbSharpen, 0)
        // Returning the bar to 0 must bring back the exact source colour.
        waitUntil { shown(b.ivPreview).getPixel(300, 150) == source }

        // shadow → brightness 100: RGB·.85 + 63.75
        drag(b.sbShadow, 100)
        assertEquals("100", b.tvShadowValue.text.toString())
        // 100·0.85+63.75 = 148.75 → 149, 150 → 191.25 → 191 and 200 → 233.75 → 234.
        val bright = Color.rgb(149, 191, 234)
        waitUntil { shown(b.ivPreview).getPixel(300, 150) != source }
        assertNear(bright, shown(b.ivPreview).getPixel(300, 150), 1)
        // highlight → contrast 50 on top: RGB·.8 + 38.25
        drag(b.sbHighlight, 50)
        assertEquals("50", b.tvHighlightValue.text.toString())
        // The expected channels equal source·0.8+38.25: 100 → 118.25, 150 → 158.25, 200 → 198.25.
        val enhanced = Color.rgb(118, 158, 198)
        waitUntil { shown(b.ivPreview).getPixel(300, 150) != bright }
        assertNear(enhanced, shown(b.ivPreview).getPixel(300, 150), 1)

        b.llTogglePreview.performClick() // ll_toggle_preview: the un-enhanced picture
        // Showing the original takes effect without waiting, while switching back needs a wait
        // because the enhanced picture is redrawn.
        assertNear(source, shown(b.ivPreview).getPixel(300, 150), 1)
        assertEquals("增强", b.tvToggleLabel.text.toString())
        b.llTogglePreview.performClick()
        waitUntil { shown(b.ivPreview).getPixel(300, 150) != source }
        assertNear(enhanced, shown(b.ivPreview).getPixel(300, 150), 1)
        assertEquals("原图", b.tvToggleLabel.text.toString())

        // Saves are captured before the click so the written bytes can be decoded afterwards.
        val saves = captureSaves(activity)
        b.tvSave.performClick() // tv_save
        waitUntil { activity.isFinishing }
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("保存成功：Hzlite_Enhance_\\d+\\.jpg")))
        val out = decode(saves[0])!!
        // The save is built from the full 800 px picture, not the 600 px preview, so its centre is
        // (400, 200).
        assertEquals(800, out.width)
        assertNear(enhanced, out.getPixel(400, 200))
    }

    @Test
    fun anUndecodablePickIsReported() {
        val activity = open()
        activity.binding.llPick.performClick()
        // Bytes that cannot be decoded must produce the load-failure toast and leave
        // originalBitmap null.
        answerPick(activity, "not an image".toByteArray())
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.originalBitmap)
    }
}
