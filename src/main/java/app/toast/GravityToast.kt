/*
 * Builds toasts that show the message in an inflated custom layout, placed at the top of the
 * screen with x offset 0 and y offset 100 pixels.
 */
package app.toast

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.belbevia.zhzslite.R

class GravityToast : ToastFactory {
    
    val gravity = Gravity.TOP
    val xOffset = 0
    val yOffset = 100
    val layoutRes = R.layout.layout_toast_gravity
    
    override fun makeToast(context: Context, message: CharSequence, duration: Int): Toast {
        val toast = Toast.makeText(context, message, duration)
        val view = View.inflate(context, layoutRes, null)
        // Requires the layout to contain a TextView with id android.R.id.message; otherwise this
        // line throws.
        view.findViewById<TextView>(android.R.id.message).text = message
        toast.view = view
        toast.setGravity(gravity, xOffset, yOffset)
        return toast
    }
}
