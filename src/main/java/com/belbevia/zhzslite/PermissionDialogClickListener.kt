/*
 * Handles clicks for two different buttons, chosen by kind. Kind 0 dismisses a CustomDialog and
 * finishes the SplashActivity passed as extra. Every other kind treats target as a
 * GameSettingsActivity and extra as a game name, and a mismatched cast throws ClassCastException.
 */
package com.belbevia.zhzslite

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.belbevia.zhzslite.base.CustomDialog
import com.belbevia.zhzslite.tools.GameSettingsActivity

class PermissionDialogClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as CustomDialog
                val activity = extra as SplashActivity
                dialog.dismiss()
                activity.finish()
            }
            else -> {
                val activity = target as GameSettingsActivity
                val gameName = extra as String
                // Without overlay permission the user is sent to this package's system overlay
                // settings page, and the result comes back under request code 123.
                if (Settings.canDrawOverlays(activity)) {
                    activity.showLoadingDialog(gameName)
                } else {
                    Toast.makeText(activity, "请开启悬浮窗权限以使用画质功能", Toast.LENGTH_LONG).show()
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
                    activity.startActivityForResult(intent, 123)
                }
            }
        }
    }
}
