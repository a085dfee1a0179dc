/*
 * Reads the ad's request_id from its extra info as a string. It returns null when there is no ad
 * or no entry, or when reading throws.
 */
package ad.wrapper;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class RewardVideoRequestIdCallable implements Callable {
    public final RewardVideoHolder ad;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RewardVideoHolder adHolder = this.ad;
        // A null holder throws here, outside the try, instead of returning null.
        adHolder.getClass();
        try {
            LiteAbstractAD liteAD = adHolder.ad;
            if (liteAD != null) {
                Object requestId = liteAD.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public RewardVideoRequestIdCallable(RewardVideoHolder adHolder) {
        this.ad = adHolder;
    }
}
