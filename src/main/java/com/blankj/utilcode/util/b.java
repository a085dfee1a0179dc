package com.blankj.utilcode.util;

import android.util.Log;

/** The GDT adapter's logger (mediation.MediationLogger under another name); c switches it on. */
public final class b {
    public static boolean c;

    private b() {
    }

    public static void a(String msg) {
        if (c) {
            Log.i("TTMediationSDK", msg);
        }
    }
}
