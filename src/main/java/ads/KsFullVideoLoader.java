/*
 * Loads one Kuaishou full-screen video ad and wraps it for the host. KsAdLoader's initAd runs the
 * task from loadTask on a worker; load builds a scene and asks the SDK load manager, whose
 * callback passes the list to onVideoLoad. Only the first ad becomes a FullVideoAd, with a fresh
 * host function. The ad registers itself as its own interaction listener when it plays.
 */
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
import config.AdSlotConfig;

/**
 * The Kuaishou full-screen video adapter (factory code 20003): a load (8241) runs load() on the
 * worker; the first ad served is handed to the host with one host function (8128, 8107).
 */
public final class KsFullVideoLoader extends KsAdLoader {
    @Override
    protected Runnable loadTask(Context context, AdSlotConfig config) {
        // The task takes the loader, then the config, then the context; load itself reads only the
        // config.
        return new AdCallbackTask(this, config, context);
    }

    public final void load(AdSlotConfig config) {
        KsScene scene = AdItemLoader.sceneFor(this, config);
        // Without a scene the load stops here, and no SDK request is made.
        if (scene == null) {
            return;
        }
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
                // Only the first ad is wrapped; a null list, an empty list or a null first entry
                // gives error 80001 instead.
                onVideoLoad(ads, (ad, function) -> new FullVideoAd(ad, config, function));
            }

            @Override
            public void onError(int code, String msg) {
                notifyError(code, msg);
            }
        });
    }

    /** The loaded ad: 8113 plays it in the host's Activity (20033). */
    public final class FullVideoAd extends KsAdLoader.VideoAd {
        public KsFullScreenVideoAd ad;

        public FullVideoAd(KsFullScreenVideoAd ad, AdSlotConfig config, Function function) {
            super(config, function);
            this.ad = ad;
        }

        public final void show(Activity activity) {
            KsFullScreenVideoAd videoAd = ad;
            // This returns quietly once destroy has cleared ad, or when no Activity was given, so
            // a late show does nothing.
            if (videoAd == null || activity == null) {
                return;
            }
            // The listener is set just before playing, so the VideoAd relays get this ad's show,
            // click, video and reward events.
            videoAd.setFullScreenVideoAdInteractionListener(this);
            videoAd.showFullScreenVideoAd(activity);
        }

        @Override
        protected void show(Activity activity, ViewGroup container) {
            // The container is not used, because full-screen playback needs only the Activity. The
            // call is moved to the main thread.
            ThreadHelper.postToMain(new ActivityShowTask(this, activity));
        }

        @Override
        protected int readyStatus() {
            return (Integer) new FullVideoReadyCallable(this).call();
        }

        @Override
        protected void destroy() {
            // After this, show(Activity) returns early.
            ad = null;
        }
    }
}
