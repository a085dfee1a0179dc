// Stand-in for the Kuaishou (KS) ad SDK's loader com.kwad.sdk.api.KsLoadManager: every load answers
// on the main looper, with adNum ads (one for the single-ad formats), or onError for a slot id <= 0.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Builds each served ad locally through its format's constructor, with no network request as the
 * real SDK makes; a null scene also goes to onError.
 */
public final class KsLoadManager {
    public static final int ERROR_POS_ID = 40003;

    KsLoadManager() {
    }

    private static <T> void answer(KsScene scene, ErrorListener listener, Function<KsScene, T> make,
                                   java.util.function.Consumer<List<T>> loaded) {
        BaseKSAd.post(() -> {
            if (scene == null || scene.posId <= 0) {
                listener.onError(ERROR_POS_ID, "invalid posId");
                return;
            }
            List<T> ads = new ArrayList<>();
            // An adNum of 0 or below still gives one ad, so 0 gives 1 and 3 gives 3.
            for (int i = 0; i < Math.max(1, scene.adNum); i++) {
                ads.add(make.apply(scene));
            }
            loaded.accept(ads);
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(scene, listener, KsFeedAd::new, listener::onFeedAdLoad);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(scene, listener, KsNativeAd::new, listener::onNativeAdLoad);
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        answer(scene, listener, KsBannerAd::new, ads -> listener.onBannerAdLoad(ads.get(0)));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(scene, listener, KsDrawAd::new, listener::onDrawAdLoad);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, listener, s -> new KsRewardVideoAd(), listener::onRewardVideoAdLoad);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(scene, listener, s -> new KsFullScreenVideoAd(), listener::onFullScreenVideoAdLoad);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(scene, listener, s -> new KsSplashScreenAd(), ads -> listener.onSplashScreenAdLoad(ads.get(0)));
    }

    public interface ErrorListener {
        void onError(int code, String msg);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface BannerAdListener extends ErrorListener {
        void onBannerAdLoad(KsBannerAd ad);
    }

    public interface DrawAdListener extends ErrorListener {
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface SplashScreenAdListener extends ErrorListener {
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
