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
public final class BidAdHolder extends callback.AdEventCallback implements SplashADListener {
    public final AdEventCallback loader;
    public LiteAbstractAD nativeAd;

    public BidAdHolder(AdEventCallback loader, Function function) {
        this.loader = loader;
        this.eventHandler = this.callback = function;
    }

    public double getPrice() {
        int ecpm = nativeAd != null ? nativeAd.getECPM() : 0;
        return ecpm > 0 ? ecpm : 0;
    }

    @Override
    public void onADLoaded() {
        loader.onLoaded(this, eventHandler);
    }

    @Override
    public void onNoAD(AdError adError) {
        loader.onFailed(adError.getErrorCode(), adError.getErrorMsg());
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
        if (activity != null) {
            ((SplashAD) nativeAd).showAd(activity.findViewById(android.R.id.content));
        }
    }

    @Override
    public int readyStatus() {
        return nativeAd != null && nativeAd.isValid() ? 2 : 4;
    }

    @Override
    public void destroy() {
        nativeAd.destroy();
    }
}
