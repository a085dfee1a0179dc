/*
 * On each animation frame, copies the animator's progress onto the splash screen's fill bar width
 * and its percentage text.
 */
package com.belbevia.zhzslite

import android.animation.ValueAnimator
import android.view.View

class SplashProgressListener(
    val activity: SplashActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        val parentWidth = (activity.binding.vProgressFill.parent as View).width
        val layoutParams = activity.binding.vProgressFill.layoutParams
        // Scales the parent's width by the fraction, so 0.42 on a 500 px parent gives 210 px and
        // the label 42%, and both conversions truncate.
        layoutParams.width = (parentWidth * progress).toInt()
        activity.binding.vProgressFill.layoutParams = layoutParams
        activity.binding.tvProgressText.text = "正在初始化数据 (${(progress * 100).toInt()}%)"
    }

}
