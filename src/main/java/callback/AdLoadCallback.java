package callback;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import ads.AdLoadRunnable;
import ads.KsFeedLoader;
import app.bridge.AdBridgeHandler;
import config.AdSlotConfig;

/**
 * The Kuaishou native/feed adapter (factory code 20005): a load (8241) runs KsFeedLoader on the
 * worker, which reports through this object: one host function per ad (8127), the list (8107) or
 * an error (8108).
 */
public class AdLoadCallback extends AdBridgeHandler {
    @Override
    public void initAd(Context context, AdSlotConfig adSlotConfig) {
        if (context == null) {
            notifyError(80001, "context is null");
            return;
        }
        ThreadHelper.execute(new AdLoadRunnable(context, new KsFeedLoader(), this, adSlotConfig));
    }

    public final Function createAdFunction() {
        return fetchCallback();
    }

    public final void notifyLoaded(List functions) {
        sendList(new ArrayList(functions));
    }
}
