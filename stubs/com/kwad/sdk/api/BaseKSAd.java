// Stand-in for the Kuaishou (KS) ad SDK's common ad type com.kwad.sdk.api.BaseKSAd; also holds the
// stand-in's helpers (main-looper events, an ad view that reports when it is shown).
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseKSAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong REQUESTS = new AtomicLong(System.currentTimeMillis());

    final KsScene scene;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();

    BaseKSAd(KsScene scene) {
        this.scene = scene;
        // One request id ("llsid") per served ad.
        mediaExtraInfo.put("llsid", REQUESTS.incrementAndGet());
        mediaExtraInfo.put("posId", scene.posId);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    /** Runs the steps one after another on the main looper. */
    static void post(Runnable... steps) {
        for (Runnable step : steps) {
            MAIN.post(step);
        }
    }

    /** The ad's view: its events run once, after it is first attached to a window. */
    static final class AdView extends FrameLayout {
        private Runnable onShown;

        AdView(Context context, Runnable onShown) {
            super(context);
            this.onShown = onShown;
            setClickable(true);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            Runnable shown = onShown;
            onShown = null;
            if (shown != null) {
                MAIN.post(shown);
            }
        }
    }
}
