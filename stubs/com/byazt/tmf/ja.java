// Stand-in for the Pangle (CSJ) ad SDK's live-stream module entry (internal name com.byazt.tmf.ja; the
// SDK is not served): a singleton that keeps the live init extras.
package com.byazt.tmf;

import java.util.HashMap;
import java.util.Map;

public final class ja {
    private static final ja INSTANCE = new ja();
    private Map<String, Object> liveInitExtra;

    public static ja instance() {
        return INSTANCE;
    }

    public void setLiveInitExtra(Map<String, Object> extra) {
        liveInitExtra = new HashMap<>(extra);
    }

    public Map<String, Object> getLiveInitExtra() {
        return liveInitExtra;
    }
}
