/*
 * Detaches the reward video ad's interaction listener and clears the holder's reference to the ad.
 * Later RewardAdEnableCallable checks then return 4, and running this task a second time does
 * nothing.
 */
package ads;

import com.kwad.sdk.api.KsRewardVideoAd;

public final class RewardAdReleaseTask implements Runnable {
    public final RewardAdLoader.RewardAdHolder owner;

    @Override
    public final void run() {
        RewardAdLoader.RewardAdHolder holder = this.owner;
        KsRewardVideoAd ksAd = holder.rewardAd;
        if (ksAd != null) {
            ksAd.setRewardAdInteractionListener(null);
            holder.rewardAd = null;
        }
    }

    public RewardAdReleaseTask(RewardAdLoader.RewardAdHolder owner) {
        this.owner = owner;
    }
}
