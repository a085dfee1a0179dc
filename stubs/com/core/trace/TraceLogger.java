// Stand-in for com.core.trace.TraceLogger, a trace-logging helper of an unpublished library (used by ads.AdLogUtil).
package com.core.trace;

public final class TraceLogger {
    public static void log(String name, String message) {
        android.util.Log.d(name, message);
    }
}
