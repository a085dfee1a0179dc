package ads.nativead;

import android.content.Context;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.List;

import model.RequestParams;

/**
 * What the Sigmob banner (20001) and native feed (20005) adapters share: a load (8241) loads native
 * ads for the code id; the ads served go to onAds, no ads or the error to the host (8108).
 */
public abstract class WindNativeAdapter extends NativeAdBase {
    public WindNativeUnifiedAd unifiedAd;

    /** The ads served (at least one) for the load with requestParams. */
    protected abstract void onAds(List<WindNativeAdData> ads, RequestParams requestParams);

    @Override
    public void onSdkInit(Context context, RequestParams requestParams) {
        unifiedAd = new WindNativeUnifiedAd(new WindAdRequest(requestParams.getCodeId()));
        unifiedAd.loadAd(new WindNativeUnifiedAd.NativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> ads, String placementId) {
                if (ads == null || ads.isEmpty()) {
                    reportError(80001, "返回广告位列表空");
                    return;
                }
                onAds(ads, requestParams);
            }

            @Override
            public void onAdError(WindAdError error, String placementId) {
                reportError(error.getErrorCode(), error.getMessage());
            }
        });
    }
}
