package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;
import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import app.bridge3.AdBridgeHandler;
import config.AdSlotConfig;

/**
 * The Kuaishou full-screen video adapter (factory code 20003): a load (8241) runs load() on the
 * worker; the first ad served is handed to the host with one host function (8128, 8107).
 */
public final class KsFullVideoLoader extends AdBridgeHandler {
    @Override
    public void initAd(Context context, AdSlotConfig adSlotConfig) {
        if (context == null) {
            notifyError(80001, "context is null");
            return;
        }
        ThreadHelper.execute(new AdCallbackTask(this, adSlotConfig, context));
    }

    public final void load(AdSlotConfig config) {
        KsScene scene = AdItemLoader.sceneFor(this, config);
        if (scene == null) {
            return;
        }
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    notifyError(80001, "返回广告位列表空");
                    return;
                }
                Function function = fetchCallback();
                notifyAdLoaded(new FullVideoAd(ads.get(0), config, function), function);
            }

            @Override
            public void onError(int code, String msg) {
                notifyError(code, msg);
            }
        });
    }

    /** The loaded ad: 8113 plays it in the host's Activity (20033). */
    public final class FullVideoAd extends AdItemLoader.AdItem {
        public KsFullScreenVideoAd ad;

        public FullVideoAd(KsFullScreenVideoAd ad, AdSlotConfig config, Function function) {
            super(config, function);
            this.ad = ad;
        }

        public final void show(Activity activity) {
            KsFullScreenVideoAd videoAd = ad;
            if (videoAd == null || activity == null) {
                return;
            }
            videoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    notifyShow();
                }

                @Override
                public void onAdClicked() {
                    notifyClick();
                }

                @Override
                public void onVideoPlayStart() {
                    notifySkip();
                }

                @Override
                public void onVideoPlayEnd() {
                    notifyClose();
                }

                @Override
                public void onPageDismiss() {
                    notifyEvent(1014);
                }
            });
            videoAd.showFullScreenVideoAd(activity);
        }

        @Override
        protected void show(Activity activity, ViewGroup container) {
            ThreadHelper.postToMain(new ActivityShowTask(this, activity));
        }

        @Override
        protected int readyStatus() {
            return (Integer) new FullVideoReadyCallable(this).call();
        }

        @Override
        protected void destroy() {
            ad = null;
        }
    }
}
