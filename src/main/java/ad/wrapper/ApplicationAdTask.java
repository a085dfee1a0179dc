package ad.wrapper;

import android.content.Context;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ad.gdt.NativeAdWrapper;
import adapter.AdEventCallback;
import config.AdConfig;

/**
 * Draw load (20002): native ads, one NativeAdWrapper and per-ad callback each.
 */
public final class ApplicationAdTask implements NativeADUnifiedListener {
    public final AdEventCallback owner;
    public boolean cacheValid;

    public ApplicationAdTask(AdEventCallback owner) {
        this.owner = owner;
    }

    public void load(Context context, AdConfig config) {
        new NativeUnifiedAD(context, config.getCodeId(), this).loadData(config.getAdCount());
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
            new NativeAdWrapper(owner, function, ad);
            functions.add(function);
        }
        owner.reportList(functions);
    }

    @Override
    public void onNoAD(AdError adError) {
        owner.onFailed(adError.getErrorCode(), adError.getErrorMsg());
    }
}
