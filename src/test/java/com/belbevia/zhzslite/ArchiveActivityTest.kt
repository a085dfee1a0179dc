/*
 * Opens the archive screen from the main screen and picks a JPEG that the test wrote with known
 * EXIF tags. It checks the info card's name, size, resolution, date, camera and GPS position. It
 * then picks a PNG with no EXIF, whose EXIF-based fields must read unknown.
 */
package com.belbevia.zhzslite

import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import android.view.View
import android.widget.TextView
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Locale

/**
 * Native graphics mode makes Bitmap compress and decode produce real JPEG and PNG bytes, which the
 * size and resolution checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArchiveActivityTest {

    private fun text(v: View) = (v as TextView).text.toString()

    @Test
    fun showsTheFileAndExifOfThePickedPicture() {
        val file = File.createTempFile("archive", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_MAKE, "Acme")
            setAttribute(ExifInterface.TAG_MODEL, "Cam 7")
            setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2024:05:06 07:08:09")
            setAttribute(ExifInterface.TAG_GPS_LATITUDE, "31/1,14/1,0/1")
            setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "121/1,30/1,0/1")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E")
            saveAttributes()
        }
        // The bytes are read after saveAttributes, so the picked data and the size checked below
        // include the EXIF block.
        val bytes = file.readBytes()

        val archive = openFromMain(ArchiveActivity::class.java) { it.btnMainNav3 }
        // Before any pick the info card is hidden and the empty hint is shown.
        assertEquals(View.GONE, archive.binding.cardInfo.visibility)
        assertEquals(View.VISIBLE, archive.binding.tvEmptyHint.visibility)

        archive.binding.llSelectImage.performClick()
        answerPick(archive, bytes, "photo.jpg")

        assertEquals(View.VISIBLE, archive.binding.cardInfo.visibility)
        assertEquals(View.GONE, archive.binding.tvEmptyHint.visibility)
        assertTrue(text(archive.binding.infoName).endsWith("photo.jpg"))
        // Expected size text: one decimal in KB from 1024 bytes up, else whole bytes. Locale.US
        // keeps a decimal point.
        val size = if (bytes.size >= 1024) String.format(Locale.US, "%.1f KB", bytes.size / 1024f) else "${bytes.size} B"
        assertEquals("文件大小：$size", text(archive.binding.infoSize))
        assertEquals("分辨率：64 × 48", text(archive.binding.infoResolution))
        assertEquals("拍摄时间：2024:05:06 07:08:09", text(archive.binding.infoDate))
        assertEquals("设备型号：Acme Cam 7", text(archive.binding.infoModel))
        // Degree-minute-second rationals become decimal degrees: 31 + 14/60 ≈ 31.2333 north and
        // 121 + 30/60 = 121.5 east, printed with six decimals.
        assertEquals("拍摄地点：31.233334, 121.500000", text(archive.binding.infoLocation))

        // A picture without EXIF: what the file holds, the rest unknown.
        archive.binding.llSelectImage.performClick()
        answerPick(archive, HelperToolsSupport.png(30, 20) { _, _ -> Color.BLUE }, "plain.png")
        assertEquals("分辨率：30 × 20", text(archive.binding.infoResolution))
        assertEquals(listOf("拍摄时间：未知", "设备型号：未知", "拍摄地点：未知"),
            listOf(archive.binding.infoDate, archive.binding.infoModel, archive.binding.infoLocation).map(::text))

        // The back icon must finish the screen.
        archive.binding.ivBack.performClick()
        assertTrue(archive.isFinishing)
    }
}
