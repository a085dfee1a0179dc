/*
 * Handles six navigation clicks on MainActivity by case index. Indexes 0, 1 and 3 start the crop,
 * rotate and archive screens, and index 2 switches the mode tabs with false. Index 4 opens the
 * drawer, and any other index opens the privacy page in WebViewActivity.
 */
package com.belbevia.zhzslite

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.belbevia.zhzslite.mine.WebViewActivity
import com.belbevia.zhzslite.tools.ImageCropActivity
import com.belbevia.zhzslite.tools.ImageRotateActivity

class MainNavClickListener(
    val activity: MainActivity,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageCropActivity::class.java
                    )
                )
            }
            1 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageRotateActivity::class.java
                    )
                )
            }
            2 -> {
                // false here pairs with the true passed by MainMenuClickListener index 0.
                activity.updateModeTabs(false)
            }
            3 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ArchiveActivity::class.java
                    )
                )
            }
            4 -> {
                                // Opens the drawer from the end edge; the last branch of
                                // MainToolClickListener closes the same drawer.
                                activity.binding.drawerLayout
                    .openDrawer(Gravity.END)
            }
            else -> {
                // The page address travels in the extra named load_url.
                activity.startActivity(
                    Intent(
                        activity,
                        WebViewActivity::class.java
                    ).putExtra(
                        "load_url",
                        "https://appfile.example/app/privacy.html"
                    )
                )
            }
        }
    }
}
