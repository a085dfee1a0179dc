/*
 * Loads one GDT banner for an AdConfig and wraps it for the host. loadAd creates a LoadedBanner
 * tied to this task. It then posts to the main thread, where it builds the UnifiedBannerView with
 * a BannerAdListener holding that LoadedBanner and starts the load. The nested NativeAdHolder
 * wraps one served native ad and handles its binding, price, readiness and destroy.
 */
package ad.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import ad.bridge.AdBridgeBase;
import adapter.AdEventCallback;
import config.AdConfig;

/**
 * Banner load (20001): builds a UnifiedBannerView on the main thread; BannerAdListener reports
 * the result to the owning loader.
 */
public final class BannerAdTask {
    public final AdEventCallback loadHandler;
    public AdConfig config;
    public Function function;
    public boolean cacheValid;

    public BannerAdTask(AdEventCallback owner) {
        this.loadHandler = owner;
    }

    public void loadAd(final AdConfig cfg, final Context context) {
        // Created before the post so the banner state exists when the main-thread work runs; it
        // copies function at this point, so function must be set before loadAd is called.
        final LoadedBanner state = new LoadedBanner(this);
        ThreadHelper.postToMain(() -> {
            // The context must be an Activity; any other Context fails this cast on the main
            // thread.
            UnifiedBannerView view = new UnifiedBannerView((Activity) context, cfg.getCodeId(), new BannerAdListener(state));
            // Stored before loadAD starts, so the view is already held when load callbacks arrive.
            state.bannerView = view;
            view.loadAD();
        });
    }

    /** The loaded banner as the host sees it; 6081 returns its view. */
    public static final class LoadedBanner extends callback.AdEventCallback {
        public final BannerAdTask adLoader;
        public volatile boolean callbackDone;
        public UnifiedBannerView bannerView;
        public double ecpm;
        public String ecpmLevel;

        public LoadedBanner(BannerAdTask adLoader) {
            this.adLoader = adLoader;
            // Both callback fields take the task's function as it is at construction; later
            // changes to the task do not reach this banner.
            this.eventHandler = this.callback = adLoader.function;
        }

        public void setEcpm(double ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmLevel(String level) {
            this.ecpmLevel = level;
        }

        @Override
        public Object fallback(int code, android.util.SparseArray params, Class returnType) {
            // Host query 6081 answers the banner view, which is null until loadAd's post has run;
            // every other code goes to the superclass.
            if (code == 6081) {
                return bannerView;
            }
            return super.fallback(code, params, returnType);
        }

        @Override
        public int readyStatus() {
            // 2 means ready and 4 not ready; a view alone is not enough until callbackDone is set.
            return callbackDone && bannerView != null ? 2 : 4;
        }

        @Override
        public void destroy() {
            if (bannerView != null) {
                bannerView.destroy();
            }
        }
    }

    /** One loaded native ad (20005); its events go out through NativeAdEventListener. */
    public static final class NativeAdHolder extends callback.AdEventCallback {
        public final NativeUnifiedADData unifiedAd;
        public final Function dispatcher;

        public NativeAdHolder(AdBridgeBase loader, Function function, NativeUnifiedADData unifiedAd) {
            super(loader, function);
            this.dispatcher = function;
            this.unifiedAd = unifiedAd;
            // Registered in the constructor because WeakContextTask.wrap keeps no reference to the
            // holder it creates.
            unifiedAd.setNativeAdEventListener(new NativeAdEventListener(this));
        }

        public double getPrice() {
            return BiddingAdapter.price(unifiedAd);
        }

        @Override
        public void bind(Activity activity, ViewGroup container) {
            // A null container binds nothing; the activity argument is unused, and the container's
            // own context is passed instead.
            if (container != null) {
                unifiedAd.bindAdToView(container.getContext(), container);
            }
        }

        @Override
        public int readyStatus() {
            return new AdStatusCallable(this).call();
        }

        @Override
        public void destroy() {
            new NativeAdDestroyTask(this).run();
        }
    }
}
