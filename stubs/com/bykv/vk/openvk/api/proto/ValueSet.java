// Stand-in for the Pangle (CSJ) SDK's com.bykv.vk.openvk.api.proto.ValueSet: a keyed value set backed by a SparseArray.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    SparseArray<Object> sparseArray();

    /** A value computed when read. */
    interface ValueGetter<T> {
        T get();
    }
}
