/*
 * Wraps one Baidu feed response for the host. Binding adds a TextView with the response title to
 * the given container and registers that view with the SDK, so exposure and click are tied to it.
 * Readiness asks the response whether it is still available in the context passed at construction,
 * and destroy releases the response.
 */
package ad.baidu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.function.Function;

import config.AdConfig;

/**
 * One feed ad (20005, origin type 1/2): shown as its title in the host's container; exposure and
 * click go out through FeedInteractionListener.
 */
public final class BaiduFeedHost extends AdSlotHost {
    public final Context context;
    public final XAdNativeResponse response;
    public final AdConfig config;

    public BaiduFeedHost(Context context, XAdNativeResponse response, AdProvider provider, Function callback, AdConfig config) {
        super(provider, callback);
        this.context = context;
        this.response = response;
        this.config = config;
    }

    @Override
    public void bind(Activity activity, ViewGroup container) {
        // A null container makes bind do nothing: no view is added or registered, so this ad
        // cannot report exposure or click.
        if (container == null) {
            return;
        }
        TextView view = new TextView(container.getContext());
        view.setText(response.getTitle());
        container.addView(view);
        response.registerViewForInteraction(view, new FeedInteractionListener(this));
    }

    @Override
    public boolean isAdReady() {
        return response.isAdAvailable(context);
    }

    @Override
    public void destroy() {
        response.destroy();
    }
}
