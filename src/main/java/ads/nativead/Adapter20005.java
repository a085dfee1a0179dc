package ads.nativead;

import com.sigmob.windad.natives.WindNativeAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import model.RequestParams;

/**
 * The Sigmob native feed adapter (factory code 20005): a load (8241) loads native ads for the code
 * id; each becomes a NativeAdHolder with its own host function, then the list goes to the host
 * (8107), or the error (8108).
 */
public final class Adapter20005 extends WindNativeAdapter {
    @Override
    protected void onAds(List<WindNativeAdData> ads, RequestParams requestParams) {
        ArrayList functions = new ArrayList();
        for (WindNativeAdData ad : ads) {
            if (ad != null) {
                Function function = fetchCallback();
                new NativeAdHolder(this, function, ad);
                functions.add(function);
            }
        }
        reportList(functions);
    }
}
