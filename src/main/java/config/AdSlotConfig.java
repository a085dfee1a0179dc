package config;

import android.util.SparseArray;

/** The load config (mediation.AdConfig) under the KS adapter's name. */
public class AdSlotConfig extends mediation.AdConfig {
    public AdSlotConfig(SparseArray<Object> params) {
        super(params);
    }
}
