package settings

import android.content.Context

/**
 * The app's settings flag, kept in preferences. Screens store it as the first step of initView;
 * save, setup and update are the names the callers use for the same write.
 */
object SettingsStore {
    private const val PREFS = "settings"
    private const val KEY_FLAG = "flag"

    @JvmStatic
    fun save(context: Context, flag: Boolean): Boolean {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_FLAG, flag).apply()
        return flag
    }

    @JvmStatic
    fun setup(context: Context, flag: Boolean) = save(context, flag)

    @JvmStatic
    fun update(context: Context, flag: Boolean) = save(context, flag)
}
