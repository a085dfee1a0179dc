/*
 * Reads the "request_id" entry from the extra info of the holder's native ad and returns it as a
 * string, or null when the ad or the entry is absent.
 */
package ad.wrapper;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class FeedRequestIdCallable implements Callable<String>
{
    public final FeedAdHolder owner;

    public FeedRequestIdCallable(FeedAdHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public String call()
    {
		// Any Throwable, such as a null extra-info map, is swallowed, so callers get null instead
		// of an exception.
		try {
            LADI nativeAd = owner.nativeAd;
            if (nativeAd != null) {
                Object requestId = nativeAd.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {}
        return null;
    }
}
