// Stand-in for the Serialize library's `serial` delegate (liangjingkanji/Serialize, MMKV-backed,
// is not served): each property is kept in the app's SharedPreferences under its name, so it
// persists across starts and can be read before any activity exists.
package com.drake.serialize.serialize

import android.content.Context
import android.content.SharedPreferences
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

/**
 * The library starts itself through androidx.startup; this stand-in finds the running application
 * when a property is first used, so it works from the app's start, before any activity.
 */
object SerializeInitializer {
  fun prefs(): SharedPreferences {
    val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    return app.getSharedPreferences("serialize", Context.MODE_PRIVATE)
  }
}
