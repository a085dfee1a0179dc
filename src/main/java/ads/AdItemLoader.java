package ads;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import app.bridge.AdBridgeHandler;
import config.AdSlotConfig;
import mediation.ValueHelper;
import proto.FunctionBridge;

/**
 * The Kuaishou banner adapter (factory code 20001): a load (8241) runs an AdLoadController on the
 * worker, which serves a banner, or for adType 4 a template feed ad (renderType 1) or a native ad.
 */
public final class AdItemLoader extends KsAdLoader {
    /** Per-ad query for the ad's request id ("llsid"); answers a String or null. */
    public static final int REQUEST_ID = 8314;

    @Override
    protected Runnable loadTask(Context context, AdSlotConfig config) {
        return new AdInitRunnable(new AdLoadController(this), context, config);
    }

    /**
     * The scene for a load of the config's slot, or null once the handler has been told the
     * slot id is bad (80001) or the SDK is not started (80000).
     */
    static KsScene sceneFor(AdBridgeHandler handler, AdSlotConfig config) {
        KsScene.Builder builder = sceneBuilder(handler, config);
        return builder == null ? null : builder.adNum(Math.max(1, config.getAdCount())).build();
    }

    /** sceneFor's checks; the builder for the config's slot, or null. */
    static KsScene.Builder sceneBuilder(AdBridgeHandler handler, AdSlotConfig config) {
        long slotId;
        try {
            slotId = Long.valueOf(config.getSlotId());
        } catch (Exception e) {
            handler.notifyError(80001, "代码位不合法");
            return null;
        }
        if (KsAdSDK.getLoadManager() == null) {
            handler.notifyError(80000, "ks sdk not init");
            return null;
        }
        return new KsScene.Builder(slotId);
    }

    /**
     * One loaded ad as the host sees it. Host calls: 8113 show (into container 8067, else the
     * content of Activity 20033; 8159 binds the same way; native ads bind only to a container
     * 8067), 8121 ready (2 ready, 4 not), REQUEST_ID, 8109 destroy. Events go to the ad's host function.
     */
    public abstract static class AdItem extends AdBridgeHandler {
        public BaseKSAd ksAd;
        public View adView;

        /** Registers with function (8128) at once. */
        public AdItem(AdBridgeHandler owner, Function function) {
            super(owner, function);
        }

        /** Registered later, by notifyAdLoaded. */
        public AdItem(AdSlotConfig config, Function function) {
            super(config, function);
        }

        @Override
        public final void initAd(Context context, AdSlotConfig adSlotConfig) {
            // A loaded ad is not loaded again.
        }

        @Override
        public Object applyFunction(int id, SparseArray param, Class clazz) {
            switch (id) {
                case 8113:
                case 8159: {
                    show(ValueHelper.coerceValue(param.get(20033), Activity.class, null),
                            ValueHelper.coerceValue(param.get(8067), ViewGroup.class, null));
                    return null;
                }
                case 8121:
                    return readyStatus();
                case REQUEST_ID:
                    return requestId();
                case 8109:
                    ThreadHelper.postToMain(this::destroy);
                    return null;
                default:
                    return super.applyFunction(id, param, clazz);
            }
        }

        protected int readyStatus() {
            return ksAd != null ? 2 : 4;
        }

        protected Object requestId() {
            return new BaseLlsidCallable(this).call();
        }

        /** View ads: puts the ad's view into the container, else the Activity's content. */
        protected void show(Activity activity, ViewGroup container) {
            ViewGroup parent = parent(activity, container);
            if (parent == null) {
                return;
            }
            ThreadHelper.postToMain(() -> {
                if (adView == null && ksAd != null) {
                    adView = makeView(parent.getContext());
                }
                if (adView != null) {
                    detachView(adView);
                    parent.addView(adView);
                }
            });
        }

        /** The container, else the Activity's content. */
        protected static ViewGroup parent(Activity activity, ViewGroup container) {
            return container == null && activity != null ? activity.findViewById(android.R.id.content) : container;
        }

        protected View makeView(Context context) {
            return null;
        }

        /** A template feed ad's view; its click, show and dislike (1014) go to the host function. */
        protected final View feedView(KsFeedAd ad, Context context) {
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
            return ad.getFeedView(context);
        }

        /** Native ads: the app's container becomes the ad. */
        protected final void showNative(ViewGroup container) {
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

        protected void destroy() {
            if (adView != null) {
                detachView(adView);
                adView = null;
            }
            ksAd = null;
        }

        /** Sends an event code with no arguments (e.g. 1014 close) to the ad's host function. */
        public final void notifyEvent(int code) {
            FunctionBridge.sendEvent(callback, code);
        }
    }
}
