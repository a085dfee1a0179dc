/*
 * Clickable text span that opens the user agreement page in WebViewActivity from the given
 * SplashActivity, drawn in a fixed blue with the default underline removed.
 */
package com.belbevia.zhzslite

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.belbevia.zhzslite.mine.WebViewActivity

class UserAgreementSpan(
    val activity: SplashActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewActivity.WebViewLauncher.start(activity, "https://docs.example/app/user.html")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#4488FF")
        ds.isUnderlineText = false
    }

}
