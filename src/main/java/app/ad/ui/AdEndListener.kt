package app.ad.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import com.belbevia.zhzslite.MainActivity
import com.belbevia.zhzslite.ad.AdActivity

/**
 * Animation listener for the end of the progress animation in the AdActivity.
 *
 * This listener is used to start the MainActivity when the progress
 * animation finishes.
 *
 * @param activity The AdActivity associated with this listener.
 */
class AdEndListener(private val activity: AdActivity) : AnimatorListenerAdapter() {
    
    /**
     * Called when the animation ends.
     *
     * This listener starts the MainActivity and finishes the current
     * AdActivity.
     *
     * @param animation The Animator associated with this listener.
     */
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd also runs after cancel(), so MainActivity starts even when the animation
        // is cancelled.
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing removes this screen from the back stack, so Back does not return to it.
        activity.finish()
    }
}
