package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsNativeAd;

import java.util.function.Function;

import callback.AdLoadCallback;
import config.AdSlotConfig;

/**
 * One native ad from KsFeedLoader, registered with its host function on construction; showing it
 * makes the app's container the ad.
 */
public final class NativeAdWrapper extends AdItemLoader.AdItem {
    public NativeAdWrapper(Context context, KsNativeAd ad, AdSlotConfig config, Function function, AdLoadCallback loader, boolean renderNow) {
        super(loader, function);
        this.ksAd = ad;
    }

    @Override
    protected void show(Activity activity, ViewGroup container) {
        showNative(container);
    }
}
