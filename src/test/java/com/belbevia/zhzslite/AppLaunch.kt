package com.belbevia.zhzslite

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the app as the launcher does and follows its screens, for the tests of the app's screens. */
object AppLaunch {
    val context: Application get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [cond] holds (work on IO threads posts back to it). */
    fun waitUntil(timeoutMs: Long = 15000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The launcher's intent for this app (the manifest's MAIN/LAUNCHER activity). */
    fun launcherIntent(): Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    fun splash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()

    /** Waits for [from] to start its next screen and returns that intent. */
    fun nextStarted(from: Activity, stepMs: Long = 100): Intent {
        var next: Intent? = null
        waitUntil { advance(stepMs); next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    fun <T : Activity> build(intent: Intent, cls: Class<T>): T {
        check(intent.component?.className == cls.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Consent given, no config server: the splash's progress leads to MainActivity. */
    fun mainControllerFromLauncher(): ActivityController<MainActivity> {
        context.getSharedPreferences("isPlace", Context.MODE_PRIVATE).edit().putString("agree", "agree").commit()
        val intent = nextStarted(splash())
        check(intent.component?.className == MainActivity::class.java.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    fun mainFromLauncher(): MainActivity = mainControllerFromLauncher().get()
}
