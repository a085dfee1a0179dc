/*
 * Opens the compress screen and checks that compressing before a pick is refused with a "choose a
 * picture first" toast. It then saves the same busy picture at quality 95 and then 10. The second
 * JPEG must be smaller yet still decode at the full 120 by 90. A toast must name the saved path
 * and size.
 */
package com.belbevia.zhzslite

import android.graphics.Color
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressActivityTest {

    @Test
    fun lowerQualityWritesASmallerJpeg() {
        val compress = openFromMain(CompressActivity::class.java) { it.btnHomeMenu0 }
        compress.binding.btnCompress.performClick()
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast())

        compress.binding.llSelectImage.performClick()
        // A busy picture, so the quality shows in the size.
        answerPick(compress, png(120, 90) { x, y -> Color.rgb((x * 37 + y * 11) % 256, (x * y) % 256, (y * 53) % 256) })
        // Registered before the clicks, so saves[0] and saves[1] receive the first and second
        // MediaStore inserts, which are the 95 and 10 saves.
        val saves = captureSaves(compress)

        compress.binding.sbCompress.progress = 95
        assertEquals("95%", compress.binding.tvCompressValue.text.toString())
        compress.binding.btnCompress.performClick()
        compress.binding.sbCompress.progress = 10
        assertEquals("10%", compress.binding.tvCompressValue.text.toString())
        compress.binding.btnCompress.performClick()

        val high = saves[0].size()
        val low = saves[1].size()
        // low in 1 until high means non-empty and strictly smaller than the quality-95 file.
        assertTrue("$low < $high", low in 1 until high)
        val out = decode(saves[1])!!
        assertEquals(120, out.width)
        assertEquals(90, out.height)
        val toast = ShadowToast.getTextOfLatestToast()
        // The completion toast must begin with the DCIM/HZLite path and HZLite_Compress_ prefix,
        // and end with the size in KB to one decimal.
        assertTrue(toast, toast.startsWith("压缩完成：DCIM/HZLite/HZLite_Compress_") &&
            toast.endsWith("大小 ${String.format("%.1f", low / 1024f)} KB"))

        compress.binding.ivBack.performClick()
        assertTrue(compress.isFinishing)
    }
}
