/*
 * Reads the "request_id" entry from the extra info of the holder's splash ad and returns it as a
 * string, or null when the ad or the entry is absent.
 */
package ad.wrapper;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class LiteRequestIdCallable implements Callable<String>
{
    public final SplashAdHolder owner;

    public LiteRequestIdCallable(SplashAdHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public String call()
    {
		// Any Throwable raised here, including one from a null extra-info map, is swallowed, and
		// the method returns null instead.
		try {
            LiteAbstractAD splashAd = owner.splashAd;
            if (splashAd != null) {
                Object requestId = splashAd.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {}
        return null;
    }
}
