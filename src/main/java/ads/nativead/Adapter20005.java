package ads.nativead;

import android.content.Context;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import model.RequestParams;

/**
 * The Sigmob native feed adapter (factory code 20005): a load (8241) loads native ads for the code
 * id; each becomes a NativeAdHolder with its own host function, then the list goes to the host
 * (8107), or the error (8108).
 */
public final class Adapter20005 extends NativeAdBase {
    public WindNativeUnifiedAd unifiedAd;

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
                ArrayList functions = new ArrayList();
                for (WindNativeAdData ad : ads) {
                    if (ad != null) {
                        Function function = getFunctionResult();
                        new NativeAdHolder(Adapter20005.this, function, ad);
                        functions.add(function);
                    }
                }
                reportList(functions);
            }

            @Override
            public void onAdError(WindAdError error, String placementId) {
                reportError(error.getErrorCode(), error.getMessage());
            }
        });
    }
}
