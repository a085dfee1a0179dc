package com.belbevia.zhzslite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.belbevia.zhzslite.databinding.ActivityMainBinding
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** Shared steps of the screen tests: open from the main screen, pick, read saves. */
object HelperToolsSupport {

    /** Clicks the control chosen by [control] on [main] (a fresh MainActivity unless given) and builds the [cls] screen it starts. */
    fun <T : Activity> openFromMain(
        cls: Class<T>,
        main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get(),
        control: (ActivityMainBinding) -> View
    ): T {
        control(main.binding).performClick()
        return AppLaunch.build(shadowOf(main).nextStartedActivity, cls)
    }

    fun png(w: Int, h: Int, color: (Int, Int) -> Int): ByteArray {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        for (y in 0 until h) for (x in 0 until w) bmp.setPixel(x, y, color(x, y))
        return ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** Answers the activity's pending GetContent with [bytes] served under a fresh content uri, then runs the looper. */
    fun answerPick(activity: Activity, bytes: ByteArray, name: String = "pick${bytes.size}.png"): Uri {
        val uri = Uri.parse("content://test.images/$name")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        val request = pendingPick(activity) ?: error("no picker")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        return uri
    }

    /** The pending GetContent request, skipping other recorded starts; null if none. */
    fun pendingPick(activity: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult? =
        // A granted permission answers through a posted result, so the looper runs first.
        org.robolectric.shadows.ShadowLooper.idleMainLooper().let { null } ?: generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT }

    /** Collects what the next [count] MediaStore inserts of [collection] write. */
    fun captureSaves(activity: Activity, collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI, count: Int = 8): List<ByteArrayOutputStream> {
        val resolver = shadowOf(activity.contentResolver)
        resolver.setNextDatabaseIdForInserts(1)
        return (1..count).map { id ->
            ByteArrayOutputStream().also { resolver.registerOutputStream(Uri.withAppendedPath(collection, "$id"), it) }
        }
    }

    fun decode(out: ByteArrayOutputStream): Bitmap? = out.toByteArray().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
