/*
 * Serves as both the SDK listener and the host's handle for one screen ad created by a
 * ScreenAdComponent. The loader sets ad right after construction, before loading. A load success
 * reports this item through the loader, and a failure fails the loader with code 80001. show picks
 * the SDK's show call by the ad's concrete type.
 */
package ad.baidu;

import android.app.Activity;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.ScreenAd;
import com.baidu.mobads.sdk.api.SplashAd;

import java.util.function.Function;

/**
 * One full-screen video, interstitial, reward video or splash ad. The load result goes to the
 * loader; show events to the per-ad callback: 8113 show, 8130 click, 8118 video end, 8150 reward,
 * 1014 close.
 */
public final class ScreenAdItem extends AdSlotHost
        implements FullScreenVideoAd.FullScreenVideoAdListener, RewardVideoAd.RewardVideoAdListener {
    public final AdProvider loader;
    public ScreenAd ad;

    /**
     * This constructor uses the no-argument superclass constructor, so it does not register with
     * the callback. Registration waits for onAdLoaded, and a failed load leaves nothing
     * registered.
     */
    public ScreenAdItem(AdProvider loader, Function callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        loader.reportWithCallback(this, callback);
    }

    @Override
    public void onAdFailed(String reason) {
        loader.fail(80001, reason);
    }

    @Override
    public void onAdShow() {
        reportShown();
    }

    @Override
    public void onAdClick() {
        reportClicked();
    }

    @Override
    public void onAdClose() {
        send(1014);
    }

    @Override
    public void playCompletion() {
        reportVideoEnd();
    }

    @Override
    public void onRewardVerify(boolean verified) {
        if (verified) {
            reportReward();
        }
    }

    @Override
    public void show(Activity activity) {
        // The types are checked in this order; a null ad or one of no listed type shows nothing.
        // For splash, a null activity passes a null container.
        if (ad instanceof FullScreenVideoAd) {
            ((FullScreenVideoAd) ad).show();
        } else if (ad instanceof RewardVideoAd) {
            ((RewardVideoAd) ad).show();
        } else if (ad instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) ad).show(activity);
        } else if (ad instanceof SplashAd) {
            ((SplashAd) ad).show(activity != null ? activity.findViewById(android.R.id.content) : null);
        }
    }

    @Override
    public boolean isAdReady() {
        return ad != null && ad.isReady();
    }

    @Override
    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }
}
