/*
 * Wraps one GDT splash ad and acts as its listener. Load success or no-ad goes to the loader, and
 * exposure, click and dismissal go to the per-ad callback as 1008, 1009 and 1014. splashAd is not
 * set in this class, and it must hold a SplashAD before show or destroy run.
 */
package ad.wrapper;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import adapter.AdEventCallback;

/**
 * One splash ad (20007): load result to the loader, show events to the per-ad callback
 * (1008 exposure, 1009 click, 1014 dismissed).
 */
public final class SplashAdHolder extends ListenerAdHolder implements SplashADListener {
    /**
     * Must be a SplashAD for show's cast; while it is null, getPrice gives 0 and readyStatus gives
     * 4.
     */
    public LiteAbstractAD splashAd;

    public SplashAdHolder(AdEventCallback loader, Function function) {
        super(loader, function);
    }

    public double getPrice() {
        return BiddingAdapter.price(splashAd);
    }

    @Override
    public void onADLoaded() {
        loaded();
    }

    @Override
    public void onNoAD(AdError adError) {
        failed(adError);
    }

    @Override
    public void onADExposure() {
        send(1008);
    }

    @Override
    public void onADClicked() {
        send(1009);
    }

    @Override
    public void onADDismissed() {
        send(1014);
    }

    @Override
    public void show(Activity activity) {
        // Without an activity nothing is shown; otherwise the ad is shown in the activity's
        // content view.
        if (activity != null) {
            ((SplashAD) splashAd).showAd(activity.findViewById(android.R.id.content));
        }
    }

    @Override
    public int readyStatus() {
        return splashAd != null && splashAd.isValid() ? 2 : 4;
    }

    @Override
    public void destroy() {
        // No null check here, so destroy expects splashAd to be set.
        splashAd.destroy();
    }
}
