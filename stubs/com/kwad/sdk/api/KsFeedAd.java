// Stand-in for the Kuaishou (KS) ad SDK's template feed ad com.kwad.sdk.api.KsFeedAd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public final class KsFeedAd extends BaseKSAd {
    private AdInteractionListener listener;

    KsFeedAd(KsScene scene) {
        super(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Once attached, the view reports show, click, then the dislike (close). */
    public View getFeedView(Context context) {
        return new AdView(context, () -> {
            AdInteractionListener l = listener;
            if (l != null) {
                post(l::onAdShow, l::onAdClicked, l::onDislikeClicked);
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
