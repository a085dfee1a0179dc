package model;

import android.util.SparseArray;

/**
 * The init config (config.InitConfig) under the Sigmob adapter's names: data is params, and
 * refresh() takes pendingData (an 8124 update) as the new extras.
 */
public class InitSettings extends config.InitConfig {
    public final SparseArray<Object> data;
    public SparseArray<Object> pendingData;

    public InitSettings(SparseArray<Object> data) {
        super(data);
        this.data = data;
        this.pendingData = extras;
    }

    public final boolean hasData() {
        return isValid();
    }

    public final void refresh() {
        extras = pendingData;
    }
}
