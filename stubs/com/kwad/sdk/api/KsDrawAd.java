// Stand-in for the Kuaishou (KS) ad SDK's vertical video ad com.kwad.sdk.api.KsDrawAd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public final class KsDrawAd extends BaseKSAd {
    private AdInteractionListener listener;

    KsDrawAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Once attached, the view reports show, video start, click, then video end. */
    public View getDrawView(Context context) {
        return new AdView(context, () -> {
            AdInteractionListener l = listener;
            if (l != null) {
                post(l::onAdShow, l::onVideoPlayStart, l::onAdClicked, l::onVideoPlayEnd);
            }
        });
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onVideoPlayEnd();

        void onVideoPlayError();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();
    }
}
