/*
 * Forwards applyFunction and get to the delegate when it is itself an AdDataSource. Any other
 * delegate, including null, answers null to both.
 */
package ad.gdt;

import android.util.SparseArray;

/**
 * A data source wrapping another object; GdtAdapterLoader hands over the delegate itself.
 */
public class AdDataImpl extends AdDataSource {
    /**
     * The field is final, so the forwarding target is fixed at construction.
     */
    public final Object delegate;

    public AdDataImpl(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T> T applyFunction(int code, SparseArray<Object> params, Class<T> returnType) {
        if (delegate instanceof AdDataSource) {
            return ((AdDataSource) delegate).applyFunction(code, params, returnType);
        }
        return null;
    }

    @Override
    public SparseArray<Object> get() {
        return delegate instanceof AdDataSource ? ((AdDataSource) delegate).get() : null;
    }
}
