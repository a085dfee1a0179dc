package proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Supplier;

/** Turns what the host sends (a SparseArray, a ValueSet or a Supplier of one) into a SparseArray. */
public class ValueSetConverter {
    /** An empty value set; each read gives a new empty array. */
    public static final ValueSet EMPTY = SparseArray::new;

    protected ValueSetConverter() {
    }

    /** Null, or anything that holds no SparseArray, gives null. */
    public static SparseArray<Object> toSparseArray(Object values) {
        if (values instanceof ValueSet) {
            values = ((ValueSet) values).sparseArray();
        } else if (values instanceof Supplier) {
            values = ((Supplier<?>) values).get();
        }
        return values instanceof SparseArray ? (SparseArray<Object>) values : null;
    }
}
