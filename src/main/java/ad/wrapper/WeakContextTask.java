/*
 * Starts a GDT native load. NativeUnifiedTask turns the served ads into per-ad callbacks, and this
 * class wraps each ad in a BannerAdTask.NativeAdHolder.
 */
package ad.wrapper;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.lang.ref.WeakReference;

import adapter.AdEventCallback;
import config.AdConfig;

/**
 * Native load (20005): one BannerAdTask.NativeAdHolder and per-ad callback per ad.
 */
public final class WeakContextTask extends NativeUnifiedTask {
    public WeakReference<Context> contextRef;

    public WeakContextTask(AdEventCallback owner) {
        super(owner);
    }

    public void load(Context context, AdConfig config) {
        // A context still held by contextRef wins; if contextRef is null or cleared, the passed
        // context is used.
        Context appContext = contextRef != null ? contextRef.get() : null;
        new NativeUnifiedAD(appContext != null ? appContext : context, config.getCodeId(), this)
            .loadData(config.getAdCount());
    }

    @Override
    protected void wrap(java.util.function.Function function, NativeUnifiedADData ad) {
        // The holder is not kept; its own constructor registers it on the ad.
        new BannerAdTask.NativeAdHolder(owner, function, ad);
    }
}
