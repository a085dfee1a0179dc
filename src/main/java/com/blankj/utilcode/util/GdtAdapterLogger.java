package com.blankj.utilcode.util;

import android.util.Log;

/** The GDT adapter's logger (mediation.MediationLogger under another name); enabled switches it on. */
public final class GdtAdapterLogger {
    public static boolean enabled;

    private GdtAdapterLogger() {
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i("TTMediationSDK", msg);
        }
    }
}
