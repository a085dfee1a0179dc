/*
 * Reports whether the holder's reward video ad can be used. It returns 2 when an ad is held and
 * isAdEnable() is true, and 4 otherwise, including after RewardAdReleaseTask has cleared the ad.
 */
package ads;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

public final class RewardAdEnableCallable implements Callable {
    public final RewardAdLoader.RewardAdHolder owner;

    @Override
    public final Object call() {
        KsRewardVideoAd ksAd = this.owner.rewardAd;
        return ksAd != null && ksAd.isAdEnable() ? 2 : 4;
    }

    public RewardAdEnableCallable(RewardAdLoader.RewardAdHolder owner) {
        this.owner = owner;
    }
}
