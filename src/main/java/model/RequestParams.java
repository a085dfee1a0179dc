package model;

import android.util.SparseArray;

/** The load config (mediation.AdConfig) under the Sigmob adapter's name; data is params. */
public class RequestParams extends mediation.AdConfig {
    public final SparseArray<Object> data;

    public RequestParams(SparseArray<Object> data) {
        super(data);
        this.data = data;
    }
}
