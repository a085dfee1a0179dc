// Stand-in for the Pangle (CSJ) ad SDK's TTAdNative (internal name s_2; the SDK is not served): its
// reward-video listener g_2, and the plainest reward-video load: after a successful start and with
// a code id it hands back a ready ad (c, a, b(ad)); otherwise onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.byazt.ld.gj;

public final class s_2 {
    /** TTAdNative.RewardVideoAdListener: a cached, b cached with the ad, c loaded. */
    public interface g_2 {
        void a();

        void b(gj ad);

        void c();

        void onError(int code, String message);
    }

    private final Context context;

    public s_2(Context context) {
        this.context = context;
    }

    public void loadRewardVideoAd(String codeId, g_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!t_2.started()) {
            main.post(() -> listener.onError(4000, "sdk not started"));
        } else if (TextUtils.isEmpty(codeId)) {
            main.post(() -> listener.onError(40006, "empty code id"));
        } else {
            gj ad = new gj(context, codeId);
            main.post(() -> {
                listener.c();
                listener.a();
                listener.b(ad);
            });
        }
    }
}
