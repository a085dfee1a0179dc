package com.belbevia.zhzslite.tools

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.belbevia.zhzslite.HelperToolsSupport.captureSaves
import com.belbevia.zhzslite.HelperToolsSupport.png
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream

/** Steps shared by the image-tool tests: bars, touches, pixels, the storage permission. */
object ImageToolsSupport {

    /** Four flat colours: top-left, top-right, bottom-left, bottom-right. */
    val quadrants = intArrayOf(Color.rgb(220, 40, 40), Color.rgb(40, 200, 60), Color.rgb(40, 60, 220), Color.rgb(230, 220, 40))

    /** A [size]×[size] PNG of the four [quadrants]. */
    fun quadrantPicture(size: Int) = png(size, size) { x, y -> quadrants[(if (y < size / 2) 0 else 2) + (if (x < size / 2) 0 else 1)] }

    /** Moves the bar as a user's drag does (fromUser = true). */
    fun drag(bar: SeekBar, progress: Int) {
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, progress, true)
    }

    fun touch(view: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        MotionEvent.obtain(t, t, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
    }

    /** Measures and lays [view] out again at its present size and place. */
    fun relayout(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )
        view.layout(view.left, view.top, view.right, view.bottom)
    }

    fun shown(view: ImageView): Bitmap = (view.drawable as BitmapDrawable).bitmap

    /** Each channel within [tolerance] (JPEG and filtering move values a little). */
    fun assertNear(expected: Int, actual: Int, tolerance: Int = 8) {
        val ok = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) <= tolerance }
        assertTrue("expected ${Integer.toHexString(expected)} got ${Integer.toHexString(actual)}", ok)
    }

    /** Clicks 确定 on the storage rationale dialog (the latest one unless given). */
    fun confirmRationale(dialog: AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Answers the activity's last permission request as the system does. */
    fun answerPermission(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        ShadowLooper.idleMainLooper()
    }

    /** Clicks [save], confirms the storage rationale and answers the request; returns what the save wrote. */
    fun saveThroughRationale(activity: Activity, save: View, granted: Boolean = true): ByteArrayOutputStream {
        val saves = captureSaves(activity)
        save.performClick()
        confirmRationale()
        answerPermission(activity, granted)
        return saves[0]
    }
}
