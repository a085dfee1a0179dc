/*
 * Loads one Kuaishou splash ad and wraps it for the host. KsAdLoader's initAd runs the task from
 * loadTask on a worker; load builds a scene and asks the SDK load manager. A non-null ad becomes a
 * SplashAd with a fresh host function and is handed over through notifyAdLoaded. SplashAd resolves
 * its parent view before moving the view attach to the main thread.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import config.AdSlotConfig;

/**
 * The Kuaishou splash adapter (factory code 20007): a load (8241) runs load() on the worker; the
 * ad served is handed to the host with one host function (8128, 8107).
 */
public final class KsSplashLoader extends KsAdLoader {
    @Override
    protected Runnable loadTask(Context context, AdSlotConfig config) {
        return new AdLoadTask(this, config, context);
    }

    public final void load(AdSlotConfig config) {
        KsScene scene = AdItemLoader.sceneFor(this, config);
        if (scene == null) {
            // Without a scene the load stops here, and no SDK request is made.
            return;
        }
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                // A success callback that carries no ad is reported as error 80001, and no host
                // function is fetched.
                if (ad == null) {
                    notifyError(80001, "load成功，返回为空");
                    return;
                }
                // The same function is given to the SplashAd and passed with the load notice, so
                // the host's handle and the ad's events share one channel.
                Function function = fetchCallback();
                notifyAdLoaded(new SplashAd(ad, config, function), function);
            }

            @Override
            public void onError(int code, String msg) {
                notifyError(code, msg);
            }
        });
    }

    /** The loaded ad: 8113 puts its view into the container 8067, else the Activity's content. */
    public final class SplashAd extends AdItemLoader.AdItem {
        public KsSplashScreenAd ad;

        public SplashAd(KsSplashScreenAd ad, AdSlotConfig config, Function function) {
            super(config, function);
            this.ad = ad;
        }

        @Override
        protected void show(Activity activity, ViewGroup container) {
            // The target parent is resolved here, on the calling thread, from the container or the
            // Activity; only the attach runs on the main thread.
            ThreadHelper.postToMain(new SplashViewAttachTask(this, parent(activity, container)));
        }

        @Override
        protected int readyStatus() {
            return (Integer) new SplashEnableCallable(this).call();
        }

        @Override
        protected void destroy() {
            // Only the SDK reference is dropped; no SDK release call is made here.
            ad = null;
        }
    }
}
