/*
 * Returns the llsid entry from the FeedAdHolder's Kuaishou ad media extra info as a string. It
 * yields null when the holder has no ad, when the entry is absent, or when reading it throws any
 * throwable.
 */
package ads;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class FeedAdLlsidCallable implements Callable {
    public final AdLoadController.FeedAdHolder owner;

    @Override
    public final Object call() {
        AdLoadController.FeedAdHolder holder = this.owner;
        try {
            BaseKSAd ksAd = holder.ksAd;
            if (ksAd != null) {
                Object llsid = ksAd.getMediaExtraInfo().get("llsid");
                if (llsid != null) {
                    return llsid.toString();
                }
            }
        } catch (Throwable e) {
            // the llsid is optional; any failure yields null
        }
        return null;
    }

    public FeedAdLlsidCallable(AdLoadController.FeedAdHolder owner) {
        this.owner = owner;
    }
}
