/*
 * Gates Android info-level logging behind two static switches: info methods print only while
 * enabled is set, and debug methods only while debugEnabled is set. Both switches start false, and
 * both kinds of call log at info level.
 */
package mediation;

import android.util.Log;

public final class MediationLogger {
    public static boolean enabled;
    public static boolean debugEnabled;

    public static void info(String msg) {
        if (enabled) {
            Log.i("MEDIATION_LOG", msg);
        }
    }

    public static void infoWithTag(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void debug(String msg) {
        if (debugEnabled) {
            Log.i("MEDIATION_LOG", msg);
        }
    }

    public static void debugWithTag(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
    }
}
