/*
 * Supplier whose selector, fixed at construction, chooses which of nine ValueSource static methods
 * get() calls and returns, so an instance always calls the same method.
 */
package app.suppliers;

import com.byazt.hfd.ValueSource;

import java.util.function.Supplier;

public final class IndexedSupplierE implements Supplier {

    public final int selector;

    public IndexedSupplierE(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return ValueSource.c0();
            case 1:
                return ValueSource.a0();
            case 2:
                return ValueSource.j();
            case 3:
                return ValueSource.x();
            case 4:
                return ValueSource.P();
            case 5:
                return ValueSource.T();
            case 6:
                return ValueSource.M();
            case 7:
                return ValueSource.B();
            // Any selector outside 0 to 7, negative or large, returns the result of g0(), so, for
            // example, selector 8 and selector 42 give the same call.
            default:
                return ValueSource.g0();
        }
    }
}
