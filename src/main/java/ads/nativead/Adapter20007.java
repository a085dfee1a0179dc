/*
 * Creates a Sigmob splash ad for the shared WindAdAdapter load flow and shows it inside a view
 * container.
 */
package ads.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindBaseAd;
import com.sigmob.windad.splash.WindSplashAD;

/** The Sigmob splash adapter (factory code 20007); 8113 shows it in container 8067. */
public final class Adapter20007 extends WindAdAdapter {
    @Override
    protected WindBaseAd create(WindAdRequest request) {
        // The adapter is the listener, so WindAdAdapter's callbacks get this splash's load, show
        // and close events.
        return new WindSplashAD(request, this);
    }

    /**
     * The container comes from WindAdAdapter.container, which is the 8067 view or else the
     * Activity's content view; the Activity itself is unused.
     */
    @Override
    protected void show(WindBaseAd ad, Activity activity, ViewGroup container) {
        ((WindSplashAD) ad).show(container);
    }
}
