/*
 * Holds one popup GDT interstitial and acts as its listener through UnifiedInterstitialHolder;
 * init creates and loads it, and readiness and destroy read the popup field.
 */
package ad.wrapper;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

import adapter.AdEventCallback;

/**
 * One popup interstitial (20004): init loads it; show events go to the per-ad callback
 * (1008 exposure, 1009 click, 1014 close).
 */
public final class InterstitialAdManager extends UnifiedInterstitialHolder {
    public final String codeId;
    public volatile UnifiedInterstitialAD popup;

    public InterstitialAdManager(AdEventCallback loader, Function function, String codeId) {
        super(loader, function);
        this.codeId = codeId;
    }

    public void init(Context context) {
        // Passes this object as the listener, so load results reach the loader through the
        // inherited callbacks.
        popup = new UnifiedInterstitialAD(context, codeId, this);
        popup.loadAD();
    }

    /**
     * Popups report no video end, unlike InterstitialAdHolder, which sends 8118.
     */
    @Override
    public void onVideoComplete() {
    }

    @Override
    public void show(Activity activity) {
        new ShowPopupTask(this, activity).run();
    }

    @Override
    public int readyStatus() {
        // Read once into a local because popup is volatile and init can replace it between the
        // null check and isValid.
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
