package ad.wrapper;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import adapter.AdEventCallback;

/**
 * One popup interstitial (20004): init loads it; show events go to the per-ad callback
 * (1008 exposure, 1009 click, 1014 close).
 */
public final class InterstitialAdManager extends callback.AdEventCallback
        implements UnifiedInterstitialADListener {
    public final AdEventCallback loader;
    public final String codeId;
    public volatile UnifiedInterstitialAD popup;

    public InterstitialAdManager(AdEventCallback loader, Function function, String codeId) {
        this.loader = loader;
        this.codeId = codeId;
        this.eventHandler = this.callback = function;
    }

    public void init(Context context) {
        popup = new UnifiedInterstitialAD(context, codeId, this);
        popup.loadAD();
    }

    @Override
    public void onADReceive() {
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
    public void onVideoComplete() {
    }

    @Override
    public void onADClosed() {
        send(1014);
    }

    @Override
    public void show(Activity activity) {
        new ShowPopupTask(this, activity).run();
    }

    @Override
    public int readyStatus() {
        UnifiedInterstitialAD ad = popup;
        return ad != null && ad.isValid() ? 2 : 4;
    }

    @Override
    public void destroy() {
        if (popup != null) {
            popup.destroy();
        }
    }
}
