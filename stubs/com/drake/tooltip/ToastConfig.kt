// Stand-in for the application context kept by the drake Tooltip library (its ToastConfig
// application, not available): as the library holds the running application once the app runs,
// this answers the running application, so nothing has to set it.
package com.drake.tooltip

import android.app.ActivityThread
import android.app.Application

object ToastConfig {
    val application: Application
        get() = ActivityThread.currentApplication()
}
