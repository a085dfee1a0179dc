package config;

import android.util.SparseArray;

/** The load config (mediation.AdConfig) under this adapter's name. */
public class AdConfig extends slot.AdSlot {
    public AdConfig(SparseArray<Object> params, int kind) {
        super(params, kind);
    }
}
