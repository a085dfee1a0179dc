/*
 * Runnable that defers showing a full-screen video ad until it runs, then calls the ad's show with
 * the stored Activity.
 */
package ads;

import android.app.Activity;

public final class ActivityShowTask implements Runnable {
    public final KsFullVideoLoader.FullVideoAd owner;
    public final Activity activity;

    @Override
    public final void run() {
        this.owner.show(this.activity);
    }

    public ActivityShowTask(KsFullVideoLoader.FullVideoAd owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
