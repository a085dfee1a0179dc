package model;

import android.util.SparseArray;

/** The load config (j2.AdConfig) under the Sigmob adapter's name; data is params. */
public class RequestParams extends j2.AdConfig {
    public final SparseArray<Object> data;

    public RequestParams(SparseArray<Object> data) {
        super(data);
        this.data = data;
    }
}
