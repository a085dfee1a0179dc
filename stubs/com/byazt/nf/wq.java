// Stand-in for a Pangle (CSJ) ad SDK start-up helper (internal name com.byazt.nf.wq; the SDK is not
// served): yn(context) records the application context before the SDK starts.
package com.byazt.nf;

import android.content.Context;

public final class wq {
    private static Context appContext;

    public static void yn(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context context() {
        return appContext;
    }
}
