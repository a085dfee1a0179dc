// Stand-in for the Sigmob ad SDK's loaded native ad com.sigmob.windad.natives.WindNativeAdData.
package com.sigmob.windad.natives;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAdError;

public final class WindNativeAdData {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String placementId;
    private DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    WindNativeAdData(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * Makes the app's container the ad: reports exposure, a click, then the dislike window with its
     * first reason chosen (the close).
     */
    public void bindViewForInteraction(ViewGroup container, NativeADEventListener listener) {
        if (destroyed || container == null) {
            MAIN.post(() -> listener.onAdError(new WindAdError(600102, "ad destroyed or no container")));
            return;
        }
        // This stub posts exposure, a click and a chosen dislike reason right after binding, while
        // the real SDK reports these only when the ad is seen, tapped, or the user picks a reason.
        MAIN.post(listener::onAdExposed);
        MAIN.post(listener::onAdClicked);
        MAIN.post(() -> {
            DislikeInteractionCallback dislike = dislikeCallback;
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "不感兴趣", false);
            }
        });
    }

    /** Puts the video into the container and plays it: load, start, completed. */
    public void bindMediaView(ViewGroup container, NativeADMediaListener listener) {
        if (destroyed) {
            MAIN.post(() -> listener.onVideoError(new WindAdError(600102, "ad destroyed")));
            return;
        }
        container.addView(new FrameLayout(container.getContext()));
        MAIN.post(listener::onVideoLoad);
        MAIN.post(listener::onVideoStart);
        MAIN.post(listener::onVideoCompleted);
    }

    public void destroy() {
        destroyed = true;
        dislikeCallback = null;
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }
}
