package ads;

import android.content.Context;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import app.bridge.AdBridgeHandler;
import config.AdSlotConfig;

/**
 * What the Kuaishou loaders (20001-20003, 20006, 20007) share: a load (8241) runs the loader's task
 * on the worker; the video loaders hand the first ad served to the host with one host function
 * (8128, 8107).
 */
abstract class KsAdLoader extends AdBridgeHandler {
    @Override
    public void initAd(Context context, AdSlotConfig adSlotConfig) {
        if (context == null) {
            notifyError(80001, "context is null");
            return;
        }
        ThreadHelper.execute(loadTask(context, adSlotConfig));
    }

    /** The worker task that runs this loader's load. */
    protected abstract Runnable loadTask(Context context, AdSlotConfig config);

    /** The video ads served: the first becomes an ad for the host, none is an error. */
    protected final <A> void onVideoLoad(List<A> ads, BiFunction<A, Function, AdItemLoader.AdItem> newAd) {
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            notifyError(80001, "返回广告位列表空");
            return;
        }
        Function function = fetchCallback();
        notifyAdLoaded(newAd.apply(ads.get(0), function), function);
    }

    /**
     * A loaded full-screen or reward video: 8113 plays it in the host's Activity (20033). Its
     * play events: show, click, video start (skip), video end (close), reward (8150), page
     * dismissed (1014).
     */
    public abstract static class VideoAd extends AdItemLoader.AdItem
            implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener, KsRewardVideoAd.RewardAdInteractionListener {
        public VideoAd(AdSlotConfig config, Function function) {
            super(config, function);
        }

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
        public void onRewardVerify() {
            notifyEvent(8150);
        }

        @Override
        public void onPageDismiss() {
            notifyEvent(1014);
        }
    }
}
