// Stand-in for the Pangle (CSJ) ad SDK's context holder (internal name u_2; the SDK is not served):
// b(Context) keeps the application context, a() hands it back.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class u_2 {
    private static Context context;

    public static void b(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context a() {
        return context;
    }
}
