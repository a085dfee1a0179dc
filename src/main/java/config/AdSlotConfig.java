package config;

import android.util.SparseArray;

/** The load config (j2.AdConfig) under the KS adapter's name. */
public class AdSlotConfig extends j2.AdConfig {
    public AdSlotConfig(SparseArray<Object> params) {
        super(params);
    }
}
