/*
 * Returns the AdWrapper's Kuaishou ad llsid media extra as a string. It falls back to null when
 * there is no ad, when the entry is missing, or when any throwable occurs while reading.
 */
package ads;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class LlsidCallable implements Callable {
    public final AdWrapper owner;

    @Override
    public final Object call() {
        AdWrapper wrapper = this.owner;
        try {
            BaseKSAd ksAd = wrapper.ksAd;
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

    public LlsidCallable(AdWrapper owner) {
        this.owner = owner;
    }
}
