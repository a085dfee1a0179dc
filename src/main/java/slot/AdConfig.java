package slot;

import android.util.SparseArray;

/** The load config (mediation.AdConfig) under the GDT adapter's name. */
public class AdConfig extends config.AdConfig {
    public AdConfig(SparseArray<Object> params, int kind) {
        super(params, kind);
    }
}
