package ads;

import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Relays a splash ad's events to its host function: show start (8113), click (8130), end (1014
 * close).
 */
public final class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KsSplashLoader.SplashAd owner;

    public SplashInteractionListener(KsSplashLoader.SplashAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        owner.notifyClick();
    }

    @Override
    public final void onAdShowStart() {
        owner.notifyShow();
    }

    @Override
    public final void onAdShowEnd() {
        owner.notifyEvent(1014);
    }
}
