// Stand-in for the Serialize library's `serial` delegate (liangjingkanji/Serialize, MMKV-backed,
// is not served): each property is kept in the app's SharedPreferences under its name, so it
// persists across starts and can be read before any activity exists.
package com.drake.serialize.serialize

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

inline fun <reified V> serial(default: V? = null, name: String? = null): ReadWriteProperty<Any, V> =
  SerialDelegate(V::class.java, default, name)

class SerialDelegate<V>(private val type: Class<V>, private val default: V?, private val name: String?) :
  ReadWriteProperty<Any, V> {

  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: Any, property: KProperty<*>): V {
    val key = name ?: property.name
    val prefs = SerializeInitializer.prefs()
    if (!prefs.contains(key)) return default as V
    return when (type) {
      Int::class.javaObjectType, Int::class.javaPrimitiveType -> prefs.getInt(key, 0)
      Long::class.javaObjectType, Long::class.javaPrimitiveType -> prefs.getLong(key, 0L)
      Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> prefs.getBoolean(key, false)
      Float::class.javaObjectType, Float::class.javaPrimitiveType -> prefs.getFloat(key, 0f)
      else -> prefs.getString(key, null)
    } as V
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
    val key = name ?: property.name
    val editor = SerializeInitializer.prefs().edit()
    when (value) {
      null -> editor.remove(key)
      is Int -> editor.putInt(key, value)
      is Long -> editor.putLong(key, value)
      is Boolean -> editor.putBoolean(key, value)
      is Float -> editor.putFloat(key, value)
      else -> editor.putString(key, value.toString())
    }
    editor.apply()
  }
}

/** Gets the application context at start-up, as the library's androidx.startup initializer does. */
class SerializeInitializer : ContentProvider() {
  override fun onCreate(): Boolean {
    appContext = context!!.applicationContext
    return true
  }

  override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
  override fun getType(uri: Uri): String? = null
  override fun insert(uri: Uri, values: ContentValues?): Uri? = null
  override fun delete(uri: Uri, s: String?, a: Array<out String>?): Int = 0
  override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?): Int = 0

  companion object {
    private var appContext: Context? = null

    fun prefs(): SharedPreferences =
      (appContext ?: error("SerializeInitializer has not run")).getSharedPreferences("serialize", Context.MODE_PRIVATE)
  }
}
