/*
 * Checks two toast factories. GravityToast builds a toast around its own layout, placed at the top
 * with offsets 0 and 100. DefaultToastFactory builds one from the application, and once it is
 * shown ShadowToast records its text.
 */
package app.toast

import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastFactoryTest {

    @Test
    fun gravityToastShowsTheMessageInItsLayoutAtTheTop() {
        val toast = GravityToast().makeToast(RuntimeEnvironment.getApplication(), "saved", Toast.LENGTH_LONG)

        // The message is found by android.R.id.message, so the custom layout must keep that id on
        // its TextView.
        assertEquals("saved", toast.view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(Gravity.TOP, toast.gravity)
        assertEquals(0, toast.xOffset)
        assertEquals(100, toast.yOffset)
        assertEquals(Toast.LENGTH_LONG, toast.duration)
    }

    @Test
    fun defaultFactoryBuildsFromTheApplication() {
        val toast = ToastFactory.DefaultToastFactory.makeToast(RuntimeEnvironment.getApplication(), "hi", Toast.LENGTH_SHORT)
        toast.show()

        assertEquals("hi", ShadowToast.getTextOfLatestToast())
    }
}
