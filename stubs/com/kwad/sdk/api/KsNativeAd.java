// Stand-in for the Kuaishou (KS) ad SDK's self-rendered ad com.kwad.sdk.api.KsNativeAd.
package com.kwad.sdk.api;

import android.view.ViewGroup;

public final class KsNativeAd extends BaseKSAd {
    KsNativeAd(KsScene scene) {
        super(scene);
    }

    /** Reports show, then a click, once the app's container is on screen. */
    public void registerViewForInteraction(ViewGroup container, AdInteractionListener listener) {
        Runnable events = () -> post(() -> listener.onAdShow(this), () -> listener.onAdClicked(container, this));
        if (container.isAttachedToWindow()) {
            events.run();
        } else {
            container.addView(new AdView(container.getContext(), events));
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(ViewGroup view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }
}
