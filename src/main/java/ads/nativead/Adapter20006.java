/*
 * Creates a Sigmob reward video ad for the shared WindAdAdapter load flow and plays it over an
 * Activity.
 */
package ads.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindBaseAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

/** The Sigmob reward video adapter (factory code 20006); 8113 plays it in Activity 20033. */
public final class Adapter20006 extends WindAdAdapter {
    @Override
    protected WindBaseAd create(WindAdRequest request) {
        // The adapter is the listener, so onAdRewarded and the other WindAdAdapter callbacks get
        // this ad's events.
        return new WindRewardVideoAd(request, this);
    }

    /**
     * Only the Activity is used. The cast holds because create built this type, and AdHolder calls
     * this on the main thread.
     */
    @Override
    protected void show(WindBaseAd ad, Activity activity, ViewGroup container) {
        ((WindRewardVideoAd) ad).show(activity);
    }
}
