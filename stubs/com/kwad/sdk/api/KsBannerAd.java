// Stand-in for the Kuaishou (KS) ad SDK's banner ad com.kwad.sdk.api.KsBannerAd.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public final class KsBannerAd extends BaseKSAd {
    private BannerAdInteractionListener listener;

    KsBannerAd(KsScene scene) {
        super(scene);
    }

    public void setBannerAdListener(BannerAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Once attached, the view reports show, click, then close. */
    public View getBannerView(Context context) {
        return new AdView(context, () -> {
            BannerAdInteractionListener l = listener;
            if (l != null) {
                post(l::onAdShow, l::onAdClicked, l::onAdClose);
            }
        });
    }

    public interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdShowError(int code, String msg);

        void onAdClose();
    }
}
