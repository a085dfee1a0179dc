/*
 * Supplier whose selector, fixed at construction, chooses which of nine ValueSource static methods
 * get() calls and returns, so an instance always calls the same method.
 */
package app.suppliers;

import com.byazt.hfd.ValueSource;

import java.util.function.Supplier;

public final class IndexedSupplierC implements Supplier {

    public final int selector;

    public IndexedSupplierC(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return ValueSource.J();
            case 1:
                return ValueSource.h();
            case 2:
                return ValueSource.Y();
            case 3:
                return ValueSource.f0();
            case 4:
                return ValueSource.N();
            case 5:
                return ValueSource.A();
            case 6:
                return ValueSource.i0();
            case 7:
                return ValueSource.U();
            // Selectors below 0 or above 7 all end up here, so, for example, both 9 and -3 return
            // the result of L() instead of being rejected.
            default:
                return ValueSource.L();
        }
    }
}
