/*
 * Receives config-feed results started by KsFeedLoader. Each non-null ad is wrapped in an
 * AdWrapper bound to a fresh function from the callback, and all of those functions are delivered
 * together through notifyLoaded. Empty results and SDK errors go to notifyError.
 */
package ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import callback.AdLoadCallback;
import config.AdSlotConfig;

public final class FeedLoadListener implements KsLoadManager.FeedAdListener {
    public final KsFeedLoader adLoader;
    public final AdLoadCallback callback;
    public final Context context;
    public final AdSlotConfig config;

    public FeedLoadListener(Context context, KsFeedLoader adLoader, AdLoadCallback callback, AdSlotConfig config) {
        this.adLoader = adLoader;
        this.callback = callback;
        this.context = context;
        this.config = config;
    }

    @Override
    public final void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        if (list != null && !list.isEmpty()) {
            ArrayList functions = new ArrayList<>();
            for (KsFeedAd ad : list) {
                if (ad != null) {
                    Function function = this.callback.createAdFunction();
                    // The wrapper object is not kept by this listener; only the function handed to
                    // it goes into the result list. The loader's loaded flag is read now,
                    // separately for each ad.
                    new AdWrapper(this.context, ad, this.config, function, this.callback, this.adLoader.loaded);
                    functions.add(function);
                }
            }
            // If every entry is null, notifyLoaded still runs, with an empty list.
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
