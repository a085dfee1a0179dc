package slot;

import android.util.SparseArray;

/** The load config (j2.AdConfig) under the AdMob adapter's name. */
public class AdSlot extends j2.AdConfig {
    public AdSlot(SparseArray<Object> params, int kind) {
        super(params, kind);
    }
}
