/*
 * Opens FaceCodeActivity through the second tool button on main and checks its grid of 26 cards in
 * two columns. It then checks that the second card shows its code and an image, and that its copy
 * button puts the code on the clipboard with the "FaceCode" label and a toast. Finally it checks
 * that back finishes the activity.
 */
package com.belbevia.zhzslite.tools

import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.belbevia.zhzslite.HelperToolsSupport.openFromMain
import com.belbevia.zhzslite.databinding.ItemFaceCodeBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FaceCodeActivityTest {

    @Test
    fun copyPutsTheCardsCodeOnTheClipboard() {
        val activity = openFromMain(FaceCodeActivity::class.java) { it.btnMainTool2 }
        val list = activity.binding.faceCodeList
        assertEquals(26, list.adapter!!.itemCount)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)

        // Position 1 is the second card. findViewHolderForAdapterPosition is null for a card not
        // laid out, so !! fails the test there, and getBinding returns the data binding its item
        // view was inflated with.
        val second = DataBindingUtil.getBinding<ItemFaceCodeBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals("码: 1534-7089-9828-1111-13", second.tvCode.text.toString())
        assertTrue(second.ivFace.drawable != null)
        second.btnCopy.performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("FaceCode", clip.description.label)
        assertEquals("1534-7089-9828-1111-13", clip.getItemAt(0).text)
        assertEquals("已复制替身码", ShadowToast.getTextOfLatestToast())

        activity.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
