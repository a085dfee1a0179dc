/*
 * Wraps one Baidu express response. The constructor hooks its interaction listener, bind renders
 * the response's own ad view into the host's container, and readiness comes from the response.
 * Destroy only passes that view to detachView.
 */
package ad.baidu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.function.Function;

/**
 * One express (template) feed ad (20005, origin type 3): rendered and put in the host's
 * container; its events go out through ExpressAdInteractionListener.
 */
public final class ExpressAdItem extends AdSlotHost {
    public final ExpressResponse response;

    public ExpressAdItem(ExpressResponse response, AdProvider provider, Function callback) {
        super(provider, callback);
        this.response = response;
        response.setInteractionListener(new ExpressAdInteractionListener(this));
    }

    @Override
    public void bind(Activity activity, ViewGroup container) {
        if (container == null) {
            return;
        }
        View view = response.getExpressAdView();
        // Android's addView throws IllegalStateException for a view that already has a parent, so
        // the view goes through detachView before it is rendered and added.
        detachView(view);
        response.render();
        container.addView(view);
    }

    @Override
    public boolean isAdReady() {
        return response.isAdAvailable();
    }

    @Override
    public void destroy() {
        detachView(response.getExpressAdView());
    }
}
