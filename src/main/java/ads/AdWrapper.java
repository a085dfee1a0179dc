package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;

import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import callback.AdLoadCallback;
import config.AdSlotConfig;

/**
 * One template feed ad from KsFeedLoader, registered with its host function on construction. Its
 * view is rendered by update() on the main thread: at once when the loader asks for it, else
 * when the host shows the ad.
 */
public final class AdWrapper extends AdItemLoader.AdItem {
    public final Context context;
    private ViewGroup container;

    public AdWrapper(Context context, KsFeedAd ad, AdSlotConfig config, Function function, AdLoadCallback loader, boolean renderNow) {
        super(loader, function);
        this.context = context;
        this.ksAd = ad;
        if (renderNow) {
            ThreadHelper.postToMain(new AdUpdateRunnable(this));
        }
    }

    /** Renders the view once, and puts it into the container the host gave, if any. */
    public final void update() {
        KsFeedAd ad = (KsFeedAd) ksAd;
        if (adView == null && ad != null) {
            adView = feedView(ad, context);
        }
        if (adView != null && container != null) {
            detachView(adView);
            container.addView(adView);
        }
    }

    @Override
    protected void show(Activity activity, ViewGroup container) {
        this.container = parent(activity, container);
        ThreadHelper.postToMain(new AdUpdateRunnable(this));
    }

    @Override
    protected Object requestId() {
        return new LlsidCallable(this).call();
    }
}
