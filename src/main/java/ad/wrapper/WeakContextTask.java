package ad.wrapper;

import android.content.Context;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import adapter.AdEventCallback;
import config.AdConfig;

/**
 * Native load (20005): one AdLoader2.AdHolder and per-ad callback per ad.
 */
public final class WeakContextTask implements NativeADUnifiedListener {
    public final AdEventCallback owner;
    public WeakReference<Context> contextRef;
    public boolean cacheValid;

    public WeakContextTask(AdEventCallback owner) {
        this.owner = owner;
    }

    public void load(Context context, AdConfig config) {
        Context appContext = contextRef != null ? contextRef.get() : null;
        new NativeUnifiedAD(appContext != null ? appContext : context, config.getCodeId(), this)
            .loadData(config.getAdCount());
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        if (ads == null || ads.isEmpty()) {
            owner.onFailed(80001, "返回广告位列表空");
            return;
        }
        ArrayList functions = new ArrayList();
        for (NativeUnifiedADData ad : ads) {
            java.util.function.Function function = owner.getFunction();
            new AdLoader2.AdHolder(owner, function, ad);
            functions.add(function);
        }
        owner.reportList(functions);
    }

    @Override
    public void onNoAD(AdError adError) {
        owner.onFailed(adError.getErrorCode(), adError.getErrorMsg());
    }
}
