// Stand-in for the Pangle (CSJ) ad SDK's TTAdSdk (internal name t_2; the SDK is not served): the config
// slot a, and b.a.yn(context, config, callback), the start that answers success when it has a
// context and an app id, else fail. started() tells whether a start succeeded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class t_2 {
    public static o_2 a;
    public static final b_2 b = new b_2();
    private static volatile boolean started;

    public static boolean started() {
        return started;
    }

    /** TTAdSdk.Callback. */
    public interface a_2 {
        void success();

        void fail();
    }

    public static final class b_2 {
        public final c_2 a = new c_2();
    }

    public static final class c_2 {
        public void yn(Context context, o_2 config, a_2 callback) {
            boolean ok = context != null && config != null && !TextUtils.isEmpty(config.a);
            started = ok;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (ok) {
                    callback.success();
                } else {
                    callback.fail();
                }
            });
        }
    }
}
