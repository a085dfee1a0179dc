/*
 * Robolectric tests for the image-stitching screen. Each test opens it from the main screen, picks
 * a template from its list and fills that template's slots through simulated gallery picks. It
 * then saves and checks the toast and the pixels of the bitmap captured from the save. The slots
 * helper flattens grid rows so slots can be indexed in reading order. The fill helper always
 * clicks the slot at the index equal to the number of bitmaps already chosen, so pictures land in
 * that order. Native graphics mode makes drawing and pixel reads real.
 */
package com.belbevia.zhzslite.tools

import android.Manifest
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.belbevia.zhzslite.HelperToolsSupport.answerPick
import com.belbevia.zhzslite.AppLaunch.context as app
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.decode
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.HelperToolsSupport.png
import com.belbevia.zhzslite.tools.ImageToolsSupport.confirmRationale
import com.belbevia.zhzslite.tools.ImageToolsSupport.relayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageStitchActivityTest {

    private fun open(): ImageStitchActivity {
        // Reaches the screen through the main screen's btnHomeTool2 rather than launching it
        // directly.
        return openFromMain(ImageStitchActivity::class.java) { it.btnHomeTool2 }
    }

    private fun relayout(activity: ImageStitchActivity) {
        // Idling first lets work posted to the main looper, such as adapter updates, run before
        // the decor view is measured and laid out again at its present size.
        ShadowLooper.idleMainLooper()
        relayout(activity.window.decorView)
    }

    /** The slot views in reading order (grid rows are flattened). */
    private fun slots(activity: ImageStitchActivity): List<View> {
        // A child whose own first child is a ViewGroup counts as a grid row and is replaced by its
        // children; any other child is itself a slot. A two-row, two-column grid therefore yields
        // four slots: top-left, top-right, bottom-left, bottom-right.
        val parent = activity.binding.llDynamicSlots
        return (0 until parent.childCount).map { parent.getChildAt(it) }.flatMap { child ->
            if (child is ViewGroup && child.getChildAt(0) is ViewGroup) (0 until child.childCount).map { child.getChildAt(it) } else listOf(child)
        }
    }

    private fun template(activity: ImageStitchActivity, index: Int) {
        relayout(activity)
        // RecyclerView only creates view holders during layout, so without the earlier relayout
        // this lookup returns null and the !! fails. The relayout after the click measures the
        // slots the new template added.
        activity.binding.templateList.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        relayout(activity)
    }

    private fun fill(activity: ImageStitchActivity, colors: List<Int>) {
        for (color in colors) {
            // The index is the count of pictures already chosen, so this clicks the first empty
            // slot. For example, with one picture chosen it clicks slot 1. Each answer is a solid
            // 60×60 picture named after its colour.
            slots(activity)[activity.selectedBitmaps.size].performClick()
            answerPick(activity, png(60, 60) { _, _ -> color }, "c$color.png")
            relayout(activity)
        }
    }

    @Test
    fun verticalTemplateStacksTheTwoPicturesAndSaves() {
        val activity = open()
        // The all tab lists seven templates.
        assertEquals(7, activity.binding.templateList.adapter!!.itemCount)
        template(activity, 0)
        assertEquals(2, slots(activity).size)
        fill(activity, listOf(Color.RED, Color.BLUE))

        // With the permission already granted, saving writes at once without a rationale dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val saves = captureSaves(activity)
        activity.binding.saveButton.performClick()
        assertEquals("拼接长图已保存至相册", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        val out = decode(saves[0])!!
        val inner = activity.binding.previewInnerContainer
        // The output has the preview inner container's pixel size, not the size of the 60×60
        // inputs.
        assertEquals(inner.width, out.width)
        assertEquals(inner.height, out.height)
        // 条形纵拼: the first picture above the second.
        val top = out.getPixel(out.width / 2, out.height / 4)
        // Sampling the centre column at a quarter and three quarters of the height keeps each
        // point inside one half. For an 800 px tall output, that means rows 200 and 600.
        val bottom = out.getPixel(out.width / 2, out.height * 3 / 4)
        // The loose bounds (above 230, below 30) allow for scaling and filtering; the hex string
        // is the failure message.
        assertTrue(Integer.toHexString(top), Color.red(top) > 230 && Color.blue(top) < 30)
        assertTrue(Integer.toHexString(bottom), Color.blue(bottom) > 230 && Color.red(bottom) < 30)
    }

    @Test
    fun tabsFilterTheTemplates() {
        val activity = open()
        val adapter = activity.binding.templateList.adapter!!
        // The counts are 2 for the 3:4 tab, 3 for 1:1 and 2 for 4:3, and 7 again for the all tab.
        activity.binding.tab34.performClick()
        assertEquals(2, adapter.itemCount)
        // Selecting a tab also clears the all tab's selected state.
        assertTrue(activity.binding.tab34.isSelected && !activity.binding.tabAll.isSelected)
        activity.binding.tab11.performClick()
        assertEquals(3, adapter.itemCount)
        activity.binding.tab43.performClick()
        assertEquals(2, adapter.itemCount)
        activity.binding.tabAll.performClick()
        assertEquals(7, adapter.itemCount)
    }

    @Test
    fun saveNeedsEveryTemplateSlotAndAGrantSaves() {
        val activity = open()
        template(activity, 2) // 四宫格
        assertEquals(4, slots(activity).size)
        fill(activity, listOf(Color.RED))
        activity.binding.saveButton.performClick()
        // With one of the four slots filled, saving is refused and the toast names the three that
        // are still needed.
        assertEquals("请先填充所有槽位的照片 (还需要 3 张)", ShadowToast.getTextOfLatestToast())

        // Filling resumes at slot 1, because one bitmap is already chosen.
        fill(activity, listOf(Color.GREEN, Color.BLUE, Color.YELLOW))
        val saves = captureSaves(activity)
        activity.binding.saveButton.performClick()
        // Without the permission the explanation comes first; its grant saves, not picks.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        confirmRationale(dialog)
        assertEquals("拼接长图已保存至相册", ShadowToast.getTextOfLatestToast())
        val out = decode(saves[0])!!
        // The four quadrant centres are sampled in fill order: top-left, top-right, bottom-left,
        // bottom-right.
        val quarter = listOf(out.getPixel(out.width / 4, out.height / 4), out.getPixel(out.width * 3 / 4, out.height / 4),
            out.getPixel(out.width / 4, out.height * 3 / 4), out.getPixel(out.width * 3 / 4, out.height * 3 / 4))
        // Masking with 0xC0C0C0 keeps the top two bits of each channel and drops alpha. Yellow
        // 0xFFFFFF00 becomes 0xC0C000, and a channel of 0xF0 still maps to 0xC0, so small colour
        // shifts pass.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW).map { it and 0xC0C0C0 }, quarter.map { it and 0xC0C0C0 })
    }

    @Test
    fun sixGridTemplatesShowSixSlotsInTheirRatioAndNeedSixPhotos() {
        val activity = open()
        val inner = activity.binding.previewInnerContainer
        activity.binding.tab34.performClick()
        // Index 1 refers to the filtered list, here the 3:4 tab's six-slot grid. The preview
        // container turns taller than it is wide.
        template(activity, 1) // 3:4-网格6
        assertEquals(6, slots(activity).size)
        assertTrue(inner.height > inner.width)
        activity.binding.tab43.performClick()
        // After the switch to the 4:3 tab, index 1 is that tab's six-slot grid, and the container
        // turns wider than it is tall.
        template(activity, 1) // 4:3-网格6
        assertEquals(6, slots(activity).size)
        assertTrue(inner.width > inner.height)
        fill(activity, listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW))
        activity.binding.saveButton.performClick()
        // Four of the six slots are filled, so the refusal asks for two more.
        assertEquals("请先填充所有槽位的照片 (还需要 2 张)", ShadowToast.getTextOfLatestToast())
    }
}
