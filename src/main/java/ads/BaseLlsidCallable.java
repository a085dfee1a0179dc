/*
 * Reads the llsid entry from the AdItem's Kuaishou ad media extra info and returns it as a string.
 * It returns null when there is no ad, when the entry is absent, or when the lookup throws.
 */
package ads;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class BaseLlsidCallable implements Callable {
    public final AdItemLoader.AdItem owner;

    @Override
    public final Object call() {
        AdItemLoader.AdItem item = this.owner;
        try {
            BaseKSAd ksAd = item.ksAd;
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

    public BaseLlsidCallable(AdItemLoader.AdItem owner) {
        this.owner = owner;
    }
}
