package ads;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import app.bridge3.AdBridgeHandler;
import config.AdSlotConfig;

/**
 * One banner-slot load for its handler (the 20001 adapter): the first ad served becomes a holder
 * that is handed to the host with one host function (8128, then 8107).
 */
public final class AdLoadController {
    public final AdBridgeHandler handler;
    public AdSlotConfig config;
    public Function callback;
    public Context context;
    /** Set when the load runs off the main thread: holders then render on it by a post. */
    public boolean postToMainThread;

    public AdLoadController(AdBridgeHandler handler) {
        this.handler = handler;
    }

    public final void loadAd(Context context, AdSlotConfig config) {
        long slotId;
        try {
            slotId = Long.valueOf(config.getSlotId());
        } catch (Exception e) {
            handler.notifyError(80001, "代码位不合法");
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            handler.notifyError(80000, "ks sdk not init");
            return;
        }
        this.context = context;
        this.config = config;
        this.callback = handler.fetchCallback();
        this.postToMainThread = Looper.myLooper() != Looper.getMainLooper();
        KsScene.Builder builder = new KsScene.Builder(slotId).adNum(1);
        if (config.getWidthPx() > 0) {
            builder = builder.width(config.getWidthPx());
        }
        KsScene scene = builder.build();
        if (config.getAdType() != 4) {
            loadManager.loadBannerAd(scene, new BannerLoadListener(this));
        } else if (config.getRenderType() == 1) {
            loadManager.loadConfigFeedAd(scene, new FeedAdDispatchListener(this));
        } else {
            loadManager.loadNativeAd(scene, new NativeAdDispatchListener(this));
        }
    }

    public final class BannerAdHolder extends AdItemLoader.AdItem {
        public final Function eventFunction;

        public BannerAdHolder(KsBannerAd ad, AdSlotConfig config, Function function) {
            super(config, function);
            this.ksAd = ad;
            this.eventFunction = function;
            ad.setBannerAdListener(new BannerInteractionListener(this));
        }

        @Override
        protected View makeView(Context context) {
            return ((KsBannerAd) ksAd).getBannerView(context);
        }

        @Override
        protected Object requestId() {
            return new RewardAdLlsidCallable(this).call();
        }
    }

    public final class FeedAdHolder extends AdItemLoader.AdItem {
        public FeedAdHolder(KsFeedAd ad, AdSlotConfig config, Function function) {
            super(config, function);
            this.ksAd = ad;
        }

        /** Renders the template view, then hands this holder to the host. */
        public final void show() {
            KsFeedAd ad = (KsFeedAd) ksAd;
            ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    notifyClick();
                }

                @Override
                public void onAdShow() {
                    notifyShow();
                }

                @Override
                public void onDislikeClicked() {
                    notifyEvent(1014);
                }
            });
            adView = ad.getFeedView(context);
            handler.notifyAdLoaded(this, callback);
        }

        @Override
        protected Object requestId() {
            return new FeedAdLlsidCallable(this).call();
        }
    }

    public final class NativeAdHolder extends AdItemLoader.AdItem {
        public NativeAdHolder(KsNativeAd ad, AdSlotConfig config, Function function) {
            super(config, function);
            this.ksAd = ad;
        }

        /** The app's container becomes the ad. */
        @Override
        protected void show(android.app.Activity activity, ViewGroup container) {
            KsNativeAd ad = (KsNativeAd) ksAd;
            if (container == null || ad == null) {
                return;
            }
            ThreadHelper.postToMain(() -> ad.registerViewForInteraction(container, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(ViewGroup view, KsNativeAd ksNativeAd) {
                    notifyClick();
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    notifyShow();
                }
            }));
        }
    }
}
