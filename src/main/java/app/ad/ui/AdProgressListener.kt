package app.ad.ui

import android.animation.ValueAnimator
import android.view.View
import com.belbevia.zhzslite.ad.AdActivity

/**
 * Animation listener for the progress animation in the AdActivity.
 *
 * This listener is used to update the progress bar and text view when the
 * animation progress changes.
 *
 * @param activity The AdActivity associated with this listener.
 */
class AdProgressListener(
    private val activity: AdActivity
) : ValueAnimator.AnimatorUpdateListener {
    
    /**
     * Called when the animation progress changes.
     *
     * @param animation The ValueAnimator associated with this listener.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values (e.g. from ValueAnimator.ofFloat), or this cast
        // throws; progress is read as a 0..1 fraction.
        val progress = animation.animatedValue as Float
        
        // Update progress bar
        val parent = activity.binding.progressFill.parent as View
        val params = activity.binding.progressFill.layoutParams
        // Fill width is a fraction of the parent's width: a parent of 400 px at progress 0.25
        // gives 100 px.
        params.width = (parent.width * progress).toInt()
        // Assigning the params back makes the view lay out again, so the new width shows.
        activity.binding.progressFill.layoutParams = params
        
        // Update progress text
        activity.binding.progressText.text = "正在初始化数据 (${(progress * 100).toInt()}%)"
    }
}
