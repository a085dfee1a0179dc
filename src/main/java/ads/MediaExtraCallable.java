/*
 * Callable that reads the "llsid" entry from the draw ad's media extra info and returns it as a
 * string.
 */
package ads;

import java.util.concurrent.Callable;

public final class MediaExtraCallable implements Callable {
    public final KsDrawAdHandler owner;

    @Override
    public final Object call() {
        Object llSid = null;
        try {
            // Returns null if no ad is held, the key is absent, or anything throws, such as a null
            // extra-info map.
            if (this.owner.ad != null) {
                llSid = this.owner.ad.getMediaExtraInfo().get("llsid");
                if (llSid != null) {
                    return llSid.toString();
                } else {
                    return null;
                }

            } else {
                return null;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public MediaExtraCallable(KsDrawAdHandler owner) {
        this.owner = owner;
    }
}
