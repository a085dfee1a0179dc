/*
 * Supplier whose selector, fixed at construction, chooses which of nine ValueSource static methods
 * get() calls and returns, so an instance always calls the same method.
 */
package app.suppliers;

import com.byazt.hfd.ValueSource;

import java.util.function.Supplier;

public final class IndexedSupplierD implements Supplier {

    public final int selector;

    public IndexedSupplierD(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return ValueSource.k0();
            case 1:
                return ValueSource.R();
            case 2:
                return ValueSource.X();
            case 3:
                return ValueSource.F();
            case 4:
                return ValueSource.K();
            case 5:
                return ValueSource.Q();
            case 6:
                return ValueSource.j0();
            case 7:
                return ValueSource.Z();
            // Each selector other than 0 to 7 reaches this branch, so a value of 100 behaves the
            // same as 8 and returns the result of I().
            default:
                return ValueSource.I();
        }
    }
}
