/*
 * Loads one Kuaishou reward video ad and wraps it for the host. KsAdLoader's initAd runs the task
 * from loadTask on a worker; loadAd builds a scene and asks the SDK load manager, whose callback
 * passes the list to onVideoLoad. Only the first ad becomes a RewardAdHolder, with a fresh host
 * function. The holder becomes the ad's interaction listener when it plays, and releases it
 * through a task run directly.
 */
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
import config.AdSlotConfig;

/**
 * The Kuaishou reward video adapter (factory code 20006): a load (8241) runs loadAd() on the
 * worker; the first ad served is handed to the host with one host function (8128, 8107).
 */
public final class RewardAdLoader extends KsAdLoader {
    @Override
    protected Runnable loadTask(Context context, AdSlotConfig config) {
        // The task takes the loader, then the config, then the context; loadAd itself reads only
        // the config.
        return new RewardLoadRunnable(this, config, context);
    }

    public final void loadAd(AdSlotConfig config) {
        KsScene scene = AdItemLoader.sceneFor(this, config);
        // Without a scene the load stops here, and no SDK request is made.
        if (scene == null) {
            return;
        }
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                // Only the first ad is wrapped; a null list, an empty list or a null first entry
                // gives error 80001 instead.
                onVideoLoad(ads, (ad, function) -> new RewardAdHolder(ad, config, function));
            }

            @Override
            public void onError(int code, String msg) {
                notifyError(code, msg);
            }
        });
    }

    /** The loaded ad: 8113 plays it in the host's Activity (20033); 8109 releases it. */
    public final class RewardAdHolder extends KsAdLoader.VideoAd {
        public KsRewardVideoAd rewardAd;

        public RewardAdHolder(KsRewardVideoAd ad, AdSlotConfig config, Function function) {
            super(config, function);
            this.rewardAd = ad;
        }

        public final void show(Activity activity) {
            KsRewardVideoAd ad = rewardAd;
            // This returns quietly once the ad is gone or no Activity was given, so a late show
            // does nothing.
            if (ad == null || activity == null) {
                return;
            }
            // Setting the listener right before playing routes show, click, video and
            // reward-verify events to the VideoAd relays.
            ad.setRewardAdInteractionListener(this);
            ad.showRewardVideoAd(activity);
        }

        @Override
        protected void show(Activity activity, ViewGroup container) {
            // The container is ignored, because reward playback needs only the Activity. The call
            // is moved to the main thread.
            ThreadHelper.postToMain(new RewardAdShowRunnable(this, activity));
        }

        @Override
        protected int readyStatus() {
            return (Integer) new RewardAdEnableCallable(this).call();
        }

        @Override
        protected void destroy() {
            // The release runs synchronously on the calling thread, unlike show, which is posted
            // to the main thread.
            new RewardAdReleaseTask(this).run();
        }
    }
}
