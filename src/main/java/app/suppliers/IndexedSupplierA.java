/*
 * Supplier whose selector, fixed at construction, chooses which of nine ValueSource static methods
 * get() calls and returns, so an instance always calls the same method.
 */
package app.suppliers;

import com.byazt.hfd.ValueSource;

import java.util.function.Supplier;

public final class IndexedSupplierA implements Supplier {

    public final int selector;

    public IndexedSupplierA(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return ValueSource.e0();
            case 1:
                return ValueSource.C();
            case 2:
                return ValueSource.W();
            case 3:
                return ValueSource.S();
            case 4:
                return ValueSource.V();
            case 5:
                return ValueSource.O();
            case 6:
                return ValueSource.c();
            case 7:
                return ValueSource.h0();
            // Every selector outside 0 to 7, including negative ones, lands here, so no value is
            // rejected; for example, selector 12 returns the result of G().
            default:
                return ValueSource.G();
        }
    }
}
