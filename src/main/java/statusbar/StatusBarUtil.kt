package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * The status bar's immersive switch: on, the content is laid out under a transparent status bar;
 * off, the content sits below the bar in the theme's colour.
 */
object StatusBarUtil {
    private const val LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setImmersive(activity: Activity, immersive: Boolean) {
        val window = activity.window
        val decor = window.decorView
        if (immersive) {
            window.statusBarColor = Color.TRANSPARENT
            decor.systemUiVisibility = decor.systemUiVisibility or LAYOUT_FLAGS
        } else {
            decor.systemUiVisibility = decor.systemUiVisibility and LAYOUT_FLAGS.inv()
        }
    }
}
