package ad.wrapper;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

import adapter.AdEventCallback;

/**
 * One full-screen video (20003): load result to the loader, show events to the per-ad callback
 * (1008 exposure, 1009 click, 8118 video end, 1014 close).
 */
public final class InterstitialAdHolder extends UnifiedInterstitialHolder {
    public volatile UnifiedInterstitialAD interstitialAd;

    public InterstitialAdHolder(AdEventCallback loader, Function function) {
        super(loader, function);
    }

    @Override
    public void onVideoComplete() {
        send(8118);
    }

    @Override
    public void show(Activity activity) {
        new ShowInterstitialTask(this, activity).run();
    }

    @Override
    public int readyStatus() {
        return new InterstitialStatusCallable(this).call();
    }

    @Override
    public void destroy() {
        new DestroyAdTask(this).run();
    }
}
