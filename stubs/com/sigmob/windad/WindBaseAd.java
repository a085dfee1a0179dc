// Stand-in for what the Sigmob ad SDK's ad types share: loading on the main looper (an error for an
// empty placement id), readiness, and reporting a show as events on the main looper.
package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class WindBaseAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final WindAdRequest request;
    protected final WindAdListener listener;
    private boolean ready;

    protected WindBaseAd(WindAdRequest request, WindAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            String id = request == null ? null : request.getPlacementId();
            if (TextUtils.isEmpty(id)) {
                listener.onAdLoadError(new WindAdError(WindAdError.ERROR_PLACEMENT_EMPTY, "placementId is empty"), id);
            } else {
                ready = true;
                listener.onAdLoadSuccess(id);
            }
        });
    }

    /** Loaded and not yet shown or destroyed. */
    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    /**
     * A show: show, (video start,) click, (video end,) what comes before the close, close, in order
     * on the main looper.
     */
    protected void play(boolean video, Runnable... beforeClose) {
        String id = request.getPlacementId();
        if (!ready) {
            MAIN.post(() -> listener.onAdShowError(new WindAdError(WindAdError.ERROR_NOT_READY, "ad not ready"), id));
            return;
        }
        ready = false;
        MAIN.post(() -> listener.onAdShow(id));
        if (video) {
            MAIN.post(() -> listener.onAdVideoStart(id));
        }
        MAIN.post(() -> listener.onAdClicked(id));
        if (video) {
            MAIN.post(() -> listener.onAdVideoEnd(id));
        }
        for (Runnable event : beforeClose) {
            MAIN.post(event);
        }
        MAIN.post(() -> listener.onAdClosed(id));
    }
}
