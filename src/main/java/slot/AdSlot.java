package slot;

import android.util.SparseArray;

/** The load config (mediation.AdConfig) under the AdMob adapter's name. */
public class AdSlot extends mediation.AdConfig {
    public AdSlot(SparseArray<Object> params, int kind) {
        super(params, kind);
    }
}
