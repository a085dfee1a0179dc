/*
 * Covers the format converter. A half-red, half-blue picture is converted to PNG, WebP, JPEG and
 * then PDF. The test checks each output's size, colours and MediaStore MIME type, and the PDF's
 * structure. A second test covers a denied permission, bytes that don't decode and a stream that
 * throws on read.
 */
package com.belbevia.zhzslite

import android.Manifest
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.AppLaunch.context as app
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.answerPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class ConverterActivityTest {

    /**
     * The left 20 columns are red and the right 20 blue, so sampling (5,15) and (35,15) shows
     * whether both halves survived conversion.
     */
    private val picture = png(40, 30) { x, _ -> if (x < 20) Color.RED else Color.BLUE }

    @Test
    fun convertsThePickedPictureToEachFormat() {
        val converter = openFromMain(ConverterActivity::class.java) { it.btnHomeMenu1 }
        converter.binding.btnConvert.performClick()
        assertEquals("请先选择需要转换的图片", ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        converter.binding.llSelectImage.performClick()
        answerPick(converter, picture)
        assertEquals("图片已选择", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, converter.binding.layoutPickHint.visibility)

        // Inserts map to streams in order: images[0], [1] and [2] hold the PNG, WebP and JPEG
        // outputs of the loop below.
        val images = captureSaves(converter)
        for ((i, chip) in listOf(converter.binding.tvFormatPng, converter.binding.tvFormatWebp, converter.binding.tvFormatJpg).withIndex()) {
            chip.performClick()
            assertTrue(chip.isSelected)
            converter.binding.btnConvert.performClick()
            val out = decode(images[i])!!
            assertEquals(40, out.width)
            assertEquals(30, out.height)
            // Thresholds of 240 and 16 leave room for colour drift from lossy compression.
            assertTrue(Color.red(out.getPixel(5, 15)) > 240 && Color.blue(out.getPixel(5, 15)) < 16)
            assertTrue(Color.blue(out.getPixel(35, 15)) > 240 && Color.red(out.getPixel(35, 15)) < 16)
        }
        val mimes = shadowOf(converter.contentResolver).insertStatements.map { it.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE) }
        assertEquals(listOf("image/png", "image/webp", "image/jpeg"), mimes)

        // The PDF goes to the Downloads collection, so fresh streams are registered there, with
        // ids starting at 1 again.
        val pdfs = captureSaves(converter, MediaStore.Downloads.EXTERNAL_CONTENT_URI)
        converter.binding.tvFormatPdf.performClick()
        assertEquals("PDF", converter.format)
        converter.binding.btnConvert.performClick()
        // Only the stream that was written is non-empty; single fails if none or several were
        // written.
        val bytes = pdfs.single { it.size() > 0 }.toByteArray()
        // ISO-8859-1 maps each byte to one char, so string offsets equal byte offsets for the
        // image slice below.
        val pdf = String(bytes, Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.trimEnd().endsWith("%%EOF"))
        // [^s] excludes /Pages, so a single /Type /Page match means a single page.
        assertEquals(1, Regex("/Type\\s*/Page[^s]").findAll(pdf).count())
        assertTrue(pdf.contains("/MediaBox [0 0 40 30]"))
        // The page's picture is the converted one.
        val length = Regex("/DCTDecode /Length (\\d+) >>\nstream\n").find(pdf)!!
        // The embedded JPEG starts right after the matched header, at range.last + 1, and runs for
        // the /Length value.
        val picture = android.graphics.BitmapFactory.decodeByteArray(bytes, length.range.last + 1, length.groupValues[1].toInt())
        assertEquals(40, picture.width)
        assertTrue(Color.blue(picture.getPixel(35, 15)) > 240)
    }

    @Test
    fun deniedPermissionAndUndecodableData() {
        val converter = Robolectric.buildActivity(ConverterActivity::class.java).setup().get()
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        converter.binding.llSelectImage.performClick()
        // The denial comes back through the permission request.
        answerPermission(converter, granted = false)
        assertEquals("需要存储权限来选择图片", ShadowToast.getTextOfLatestToast())
        assertNull(HelperToolsSupport.pendingPick(converter))

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        converter.binding.llSelectImage.performClick()
        answerPick(converter, "not a picture".toByteArray())
        converter.binding.btnConvert.performClick()
        // Text bytes are accepted as a pick, but conversion then fails with the image-parse-failed
        // toast.
        assertEquals("图片解析失败", ShadowToast.getTextOfLatestToast())

        // A picture that can't be read: the conversion is announced, then fails with the reason.
        val broken = android.net.Uri.parse("content://test.images/broken.png")
        // The supplier throws on open, so the failure only comes when the converter reads the
        // stream.
        shadowOf(converter.contentResolver).registerInputStreamSupplier(broken) { throw java.io.IOException("读不到") }
        converter.binding.llSelectImage.performClick()
        // Answered by hand because answerPick would register its own working stream under this
        // same uri.
        shadowOf(converter).receiveResult(HelperToolsSupport.pendingPick(converter)!!.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(broken))
        converter.binding.tvFormatPng.performClick()
        converter.binding.btnConvert.performClick()
        assertTrue(ShadowToast.showedToast("正在转换为 PNG..."))
        // The "converting to PNG" toast shows first; the last toast carries the IOException
        // message after the conversion-failed prefix.
        assertEquals("转换失败: 读不到", ShadowToast.getTextOfLatestToast())
    }
}
