/*
 * Supplier whose selector, fixed at construction, chooses which of nine ValueSource static methods
 * get() calls and returns, so an instance always calls the same method.
 */
package app.suppliers;

import com.byazt.hfd.ValueSource;

import java.util.function.Supplier;

public final class IndexedSupplierB implements Supplier {

    public final int selector;

    public IndexedSupplierB(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return ValueSource.E();
            case 1:
                return ValueSource.f();
            case 2:
                return ValueSource.e();
            case 3:
                return ValueSource.d0();
            case 4:
                return ValueSource.b0();
            case 5:
                return ValueSource.H();
            case 6:
                return ValueSource.D();
            case 7:
                return ValueSource.t();
            // Any selector that no case covers, such as -1 or 8, falls through to d(), so
            // construction never rejects a value and get() still returns a result.
            default:
                return ValueSource.d();
        }
    }
}
