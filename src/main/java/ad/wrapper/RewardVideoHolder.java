/*
 * Wraps one GDT reward video and acts as its listener. Load success or error goes to the loader
 * through the ListenerAdHolder helpers, and each show event goes to the per-ad callback. The
 * reward goes out through reportReward instead of send.
 */
package ad.wrapper;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import adapter.AdEventCallback;

/**
 * One reward video (20006): load result to the loader, show events to the per-ad callback
 * (1008 exposure, 1009 click, 8150 reward, 8118 video end, 1014 close).
 */
public final class RewardVideoHolder extends BiddingAdapter implements RewardVideoADListener {
    public RewardVideoHolder(AdEventCallback loader, Function function) {
        super(loader, function);
    }

    @Override
    public void onADLoad() {
        loaded();
    }

    @Override
    public void onError(AdError adError) {
        failed(adError);
    }

    @Override
    public void onADExpose() {
        send(1008);
    }

    @Override
    public void onADClick() {
        send(1009);
    }

    @Override
    public void onReward() {
        reportReward();
    }

    @Override
    public void onVideoComplete() {
        send(8118);
    }

    @Override
    public void onADClose() {
        send(1014);
    }

    /**
     * ad must be the RewardVideoAD that FunctionTask.load stored, because it is cast without a
     * check.
     */
    @Override
    public void show(Activity activity) {
        ((RewardVideoAD) ad).showAD(activity);
    }

    @Override
    public int readyStatus() {
        // 2 when an ad is held and the SDK reports it valid; 4 otherwise.
        return ad != null && ad.isValid() ? 2 : 4;
    }

    @Override
    public void destroy() {
        // Expects ad to be set by FunctionTask.load, because there is no null check here.
        ad.destroy();
    }
}
