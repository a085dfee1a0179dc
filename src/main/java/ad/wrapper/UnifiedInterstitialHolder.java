package ad.wrapper;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import adapter.AdEventCallback;

/**
 * A loaded unified interstitial (full-screen video 20003, popup 20004): show events go to the
 * per-ad callback (1008 exposure, 1009 click, 1014 close; the video end is the subclass's).
 */
public abstract class UnifiedInterstitialHolder extends ListenerAdHolder implements UnifiedInterstitialADListener {
    protected UnifiedInterstitialHolder(AdEventCallback loader, Function function) {
        super(loader, function);
    }

    @Override
    public void onADReceive() {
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
    public void onADClosed() {
        send(1014);
    }
}
