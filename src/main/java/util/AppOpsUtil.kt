package util

import android.app.Activity
import android.os.Build

/** Whether a save from this screen must first request the storage permission (below API 29). */
object AppOpsUtil {
    @JvmStatic
    fun isRequestable(activity: Activity, always: Boolean): Boolean =
        always || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !activity.isFinishing)
}
