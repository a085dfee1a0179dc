/*
 * Reads the "request_id" entry from the extra info of the holder's unified ad and returns it as a
 * string, or null when the ad or the entry is absent.
 */
package ad.wrapper;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class UnifiedRequestIdCallable implements Callable<String>
{
    public final BannerAdTask.NativeAdHolder ad;

    public UnifiedRequestIdCallable(BannerAdTask.NativeAdHolder ad)
    {
        this.ad = ad;
    }

    @Override
    public String call()
    {
        // Any Throwable raised here, including one from a null extra-info map, is swallowed, and
        // the method returns null instead.
        try {
            LADI unifiedAd = ad.unifiedAd;
            if (unifiedAd != null) {
                Object requestId = unifiedAd.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }
}
