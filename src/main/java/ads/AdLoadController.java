/*
 * Loads one Kuaishou ad for a banner slot and wraps it as a holder for the host. loadAd checks the
 * slot, records the context, config and host function, then picks the SDK call. A banner is
 * requested for any adType but 4, a template feed ad for adType 4 with renderType 1, and a native
 * ad otherwise. FeedAdHolder.show reads the recorded context and function, so loadAd must run
 * before it.
 */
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

import app.bridge.AdBridgeHandler;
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
        KsScene.Builder builder = AdItemLoader.sceneBuilder(handler, config);
        // sceneBuilder has already reported 80001 or 80000 to the handler, so this only stops.
        if (builder == null) {
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        this.context = context;
        this.config = config;
        // One host function per load; FeedAdHolder.show hands it to the host along with the
        // holder.
        this.callback = handler.fetchCallback();
        // True whenever loadAd runs on any thread other than the main one, such as the worker
        // thread.
        this.postToMainThread = Looper.myLooper() != Looper.getMainLooper();
        // Only one ad is requested, whatever the config's adCount, unlike AdItemLoader.sceneFor.
        builder = builder.adNum(1);
        // A width of 0 or less leaves the scene's width unset.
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
            // The listener gets this holder so the banner's events can be tied to it.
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
            // The view is made first, so the host never gets this holder without one; context is
            // the one loadAd recorded.
            adView = feedView((KsFeedAd) ksAd, context);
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
            // Ignores the activity: a native ad binds only to a given container, and nothing
            // happens without one.
            showNative(container);
        }
    }
}
