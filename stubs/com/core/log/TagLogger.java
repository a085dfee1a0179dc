// Stand-in for com.core.log.TagLogger, a logging helper of an unpublished library (used by ads.AdLogUtil).
package com.core.log;

public final class TagLogger {
    public static void log(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
