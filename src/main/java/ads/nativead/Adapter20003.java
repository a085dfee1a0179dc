/*
 * Creates a Sigmob new-interstitial ad for the shared WindAdAdapter load flow and plays it full
 * screen over an Activity.
 */
package ads.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdRequest;
import com.sigmob.windad.WindBaseAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;

/** The Sigmob full-screen video adapter (factory code 20003); 8113 plays it in Activity 20033. */
public class Adapter20003 extends WindAdAdapter {
    @Override
    protected WindBaseAd create(WindAdRequest request) {
        // Passing this adapter as the listener makes WindAdAdapter's callbacks receive the ad's
        // load and play events.
        return new WindNewInterstitialAd(request, this);
    }

    /**
     * Only the Activity is used. The cast holds because create built this type, and AdHolder
     * already runs this on the main thread.
     */
    @Override
    protected void show(WindBaseAd ad, Activity activity, ViewGroup container) {
        ((WindNewInterstitialAd) ad).show(activity);
    }
}
