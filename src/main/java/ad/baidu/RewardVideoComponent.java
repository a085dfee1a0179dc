/*
 * Supplies ScreenAdComponent with a RewardVideoAd for the code id, reporting to the given
 * ScreenAdItem, which sends a reward only when the SDK verifies it.
 */
package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.ScreenAd;

/**
 * Reward video (the factory's 20006 slot) loader (20006).
 */
public final class RewardVideoComponent extends ScreenAdComponent {
    @Override
    protected ScreenAd newAd(Context context, String codeId, ScreenAdItem item) {
        return new RewardVideoAd(context, codeId, item);
    }
}
