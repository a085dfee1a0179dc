// Stand-in for the application context kept by the drake Tooltip library (its ToastConfig
// application, not available): the app sets it once before Tooltip's default toast factory is used.
package com.drake.tooltip

import android.app.Application

object a_2 {
    lateinit var a: Application
}
