/*
 * When the splash animation ends, starts MainActivity and finishes the SplashActivity, so going
 * back does not return to the splash screen.
 */
package com.belbevia.zhzslite

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent

class SplashAnimationEndListener(
    val activity: SplashActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

}
