/*
 * Receives native ad results started by KsFeedLoader. Every list entry is wrapped in a
 * NativeAdWrapper tied to a new function from the callback, and all of those functions are
 * delivered together through notifyLoaded. A null or empty list, and SDK errors, reach
 * notifyError.
 */
package ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import callback.AdLoadCallback;
import config.AdSlotConfig;

public final class NativeLoadListener implements KsLoadManager.NativeAdListener {
    public final KsFeedLoader adLoader;
    public final AdLoadCallback callback;
    public final Context context;
    public final AdSlotConfig config;

    public NativeLoadListener(Context context, KsFeedLoader adLoader, AdLoadCallback callback, AdSlotConfig config) {
        this.adLoader = adLoader;
        this.callback = callback;
        this.context = context;
        this.config = config;
    }

    @Override
    public final void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
        if (list != null && !list.isEmpty()) {
            ArrayList functions = new ArrayList<>();
            for (KsNativeAd ad : list) {
                // Entries are not filtered, so the number of functions always equals the list
                // size.
                Function function = this.callback.createAdFunction();
                // The loader's loaded flag is read separately for each ad at construction; the
                // wrapper itself is not kept here.
                new NativeAdWrapper(this.context, ad, this.config, function, this.callback, this.adLoader.loaded);
                functions.add(function);
            }
            this.callback.notifyLoaded(functions);
            return;
        }
        this.callback.notifyError(80001, "返回广告位列表空");
    }

    @Override
    public final void onError(int code, String message) {
        this.callback.notifyError(code, message);
    }
}
