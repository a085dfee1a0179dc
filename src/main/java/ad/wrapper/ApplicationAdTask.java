/*
 * Starts a GDT NativeUnifiedAD load for the config's code id, requesting the config's ad count,
 * with this task as listener. wrap turns an ad and its function into a NativeAdWrapper for the
 * owner. That wrapper's constructor attaches NativeAdEventListener to the ad, and the task keeps
 * no reference to it.
 */
package ad.wrapper;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import ad.gdt.NativeAdWrapper;
import adapter.AdEventCallback;
import config.AdConfig;

/**
 * Draw load (20002): native ads, one NativeAdWrapper and per-ad callback each.
 */
public final class ApplicationAdTask extends NativeUnifiedTask {
    public ApplicationAdTask(AdEventCallback owner) {
        super(owner);
    }

    public void load(Context context, AdConfig config) {
        new NativeUnifiedAD(context, config.getCodeId(), this).loadData(config.getAdCount());
    }

    @Override
    protected void wrap(java.util.function.Function function, NativeUnifiedADData ad) {
        new NativeAdWrapper(owner, function, ad);
    }
}
