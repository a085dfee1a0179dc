/*
 * Handles five tool clicks on MainActivity by case index. Indexes 0 to 2 start the filter, tone
 * and face-code screens, and index 3 opens the tool-mode dialog for 画质修复. Any other index closes
 * the end drawer.
 */
package com.belbevia.zhzslite

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.belbevia.zhzslite.tools.FaceCodeActivity
import com.belbevia.zhzslite.tools.ImageFilterActivity
import com.belbevia.zhzslite.tools.ImageToneActivity

class MainToolClickListener(
    val activity: MainActivity,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageFilterActivity::class.java
                    )
                )
            }
            1 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageToneActivity::class.java
                    )
                )
            }
            2 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        FaceCodeActivity::class.java
                    )
                )
            }
            3 -> {
                // Same dialog entry as MainMenuClickListener index 1, with a different argument.
                activity.showToolModeDialog("画质修复")
            }
            else -> {
                                // Closes the drawer that MainNavClickListener index 4 opens from
                                // the end edge.
                                activity.binding.drawerLayout
                    .closeDrawer(Gravity.END)
            }
        }
    }
}
