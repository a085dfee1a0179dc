/*
 * Draws a full-screen overlay that lets touches pass through, and tints it to imitate a brightness
 * change. Each start command reads the brightness extra and gets the WindowManager once. On the
 * first start it also adds the overlay view, and on every start it recolours that same view. The
 * two fields are the state shared between start commands and onDestroy, so the view is added only
 * once and is removed only if it was created.
 */
package com.belbevia.zhzslite.service

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.WindowManager

class VisualEffectService : Service() {

    /**
     * Fetched lazily on the first start command and reused afterwards, including by onDestroy to
     * remove the overlay.
     */
    private var windowManager: WindowManager? = null
    /**
     * Null until the first start command adds it to the window; later commands only change its
     * background colour.
     */
    private var overlayView: View? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives 50, which maps to a fully transparent overlay. Contrast
        // and saturation are read the same way but do not affect the colour.
        val brightness = intent?.getIntExtra("brightness", 50) ?: 50
        val contrast = intent?.getIntExtra("contrast", 50) ?: 50
        val saturation = intent?.getIntExtra("saturation", 50) ?: 50

        if (windowManager == null) {
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        }

        // This guard means repeated startService calls reuse one overlay instead of stacking new
        // windows.
        if (overlayView == null) {
            overlayView = View(this)
            // The window is full screen and anchored at the top. FLAG_NOT_TOUCHABLE and
            // FLAG_NOT_FOCUSABLE keep input going to whatever is underneath, and TRANSLUCENT lets
            // the alpha colour show through.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O onward, overlays drawn over other apps must use this window
                    // type.
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                },
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT
            )
            params.gravity = android.view.Gravity.TOP
            windowManager?.addView(overlayView, params)
        }

        // 简单模拟亮度调整：如果亮度小于 50，使用黑色半透明对覆盖层进行遮罩
        // 如果亮度大于 50，使用白色半透明
        var overlayColor = Color.TRANSPARENT
        // Below 50 the screen is darkened, and above 50 it is lightened. For example, 20 gives
        // (50-20)*3 = 90 alpha black, and 80 gives (80-50)*2 = 60 alpha white. The caps of 200 and
        // 150 apply only to values below about -16 or above 125.
        if (brightness < 50) {
            val alpha = ((50 - brightness) * 3).coerceAtMost(200)
            overlayColor = Color.argb(alpha, 0, 0, 0)
        } else if (brightness > 50) {
            val alpha = ((brightness - 50) * 2).coerceAtMost(150)
            overlayColor = Color.argb(alpha, 255, 255, 255)
        }

        // Only the colour changes here, so the overlay window keeps its layout parameters from
        // creation.
        overlayView?.setBackgroundColor(overlayColor)

        // If the process is killed, the system does not recreate the service, so the overlay is
        // not restored automatically.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against removing a view that was never added, for example when the service is
        // destroyed before any start command ran.
        if (overlayView != null) {
            windowManager?.removeView(overlayView)
        }
    }
}
