/*
 * Gives proto.ValueSetConverter's empty value set and its SparseArray conversion under this
 * adapter's own names.
 */
package base;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** proto.ValueSetConverter under this adapter's names. */
public class ServiceComponent10000 extends proto.ValueSetConverter {
    public static final ValueSet EMPTY_VALUES = EMPTY;

    public static SparseArray<Object> convert(Object values) {
        return toSparseArray(values);
    }
}
