// Stand-in for the Pangle (CSJ) ad SDK's loaded reward video (internal name com.byazt.ld.gj; the SDK
// is not served). Ready until shown once; showing plays a "video" of VIDEO_MS on the main thread:
// onAdShow, then onVideoComplete, onRewardVerify, the reward (c) and onAdClose.
package com.byazt.ld;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.o0;

public class gj implements o0 {
    public static final long VIDEO_MS = 3000L;

    private final String codeId;
    private a_2 listener;
    private boolean shown;

    public gj(Context context, String codeId) {
        this.codeId = codeId;
    }

    @Override
    public MediationManager getMediationManager() {
        return () -> !shown;
    }

    @Override
    public void setRewardAdInteractionListener(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (shown || activity == null || activity.isFinishing()) {
            return;
        }
        shown = true;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        main.postDelayed(() -> {
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onRewardVerify();
            Bundle extra = new Bundle();
            extra.putString("code_id", codeId);
            extra.putInt("reward_amount", 1);
            listener.c(extra);
            listener.onAdClose();
        }, VIDEO_MS);
    }
}
