/*
 * Runs RewardAdHolder.show for the stored Activity, which lets the show be scheduled as a
 * Runnable.
 */
package ads;

import android.app.Activity;

public final class RewardAdShowRunnable implements Runnable {
    public final RewardAdLoader.RewardAdHolder owner;
    public final Activity activity;

    public RewardAdShowRunnable(RewardAdLoader.RewardAdHolder owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.owner.show(this.activity);
    }
}
