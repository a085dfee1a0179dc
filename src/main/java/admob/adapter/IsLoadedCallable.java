/*
 * Wraps a rewarded-ad slot's isLoaded() query as a Callable, so RewardedAdBridge can hand it to
 * AdmobUtils.runOnMainThread and use its Boolean result.
 */
package admob.adapter;

import java.util.concurrent.Callable;

//Non-anonymous
public final class IsLoadedCallable implements Callable<Boolean> {
    public final RewardedAdBridge.RewardedAdSlot adapter;

    public IsLoadedCallable(RewardedAdBridge.RewardedAdSlot adapter) {
        this.adapter = adapter;
    }

    @Override
    public Boolean call() {
        return adapter.rewardedAd.isLoaded();
    }
}
