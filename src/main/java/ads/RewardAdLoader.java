package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;
import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import app.bridge3.AdBridgeHandler;
import config.AdSlotConfig;

/**
 * The Kuaishou reward video adapter (factory code 20006): a load (8241) runs loadAd() on the
 * worker; the first ad served is handed to the host with one host function (8128, 8107).
 */
public final class RewardAdLoader extends AdBridgeHandler {
    @Override
    public void initAd(Context context, AdSlotConfig adSlotConfig) {
        if (context == null) {
            notifyError(80001, "context is null");
            return;
        }
        ThreadHelper.execute(new RewardLoadRunnable(this, adSlotConfig, context));
    }

    public final void loadAd(AdSlotConfig config) {
        KsScene scene = AdItemLoader.sceneFor(this, config);
        if (scene == null) {
            return;
        }
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    notifyError(80001, "返回广告位列表空");
                    return;
                }
                Function function = fetchCallback();
                notifyAdLoaded(new RewardAdHolder(ads.get(0), config, function), function);
            }

            @Override
            public void onError(int code, String msg) {
                notifyError(code, msg);
            }
        });
    }

    /** The loaded ad: 8113 plays it in the host's Activity (20033); 8109 releases it. */
    public final class RewardAdHolder extends AdItemLoader.AdItem {
        public KsRewardVideoAd rewardAd;

        public RewardAdHolder(KsRewardVideoAd ad, AdSlotConfig config, Function function) {
            super(config, function);
            this.rewardAd = ad;
        }

        public final void show(Activity activity) {
            KsRewardVideoAd ad = rewardAd;
            if (ad == null || activity == null) {
                return;
            }
            ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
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
            ad.showRewardVideoAd(activity);
        }

        @Override
        protected void show(Activity activity, ViewGroup container) {
            ThreadHelper.postToMain(new RewardAdShowRunnable(this, activity));
        }

        @Override
        protected int readyStatus() {
            return (Integer) new RewardAdEnableCallable(this).call();
        }

        @Override
        protected void destroy() {
            new RewardAdReleaseTask(this).run();
        }
    }
}
