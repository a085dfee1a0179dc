/*
 * Runs five indexed supplier classes through selectors -1 to 8 and expects each one to return the
 * exact object that a named static ValueSource method gives.
 */
package app.suppliers;

import static org.junit.Assert.*;

import com.byazt.hfd.ValueSource;

import java.util.function.IntFunction;
import java.util.function.Supplier;

import org.junit.Test;

public class IndexedSuppliersTest {

    private static void check(IntFunction<Supplier<?>> supplier, String... sources) throws Exception {
        for (int selector = -1; selector <= 8; selector++) {
            // Selectors 0 to 7 use their own entry, while -1 and 8 fall outside that range and
            // take the ninth entry, so each call below passes nine names.
            String source = (selector >= 0 && selector < 8) ? sources[selector] : sources[8];
            assertSame(source, ValueSource.class.getMethod(source).invoke(null),
                    supplier.apply(selector).get());
        }
    }

    @Test
    public void eachSelectorReadsItsSourceAndOthersTheDefault() throws Exception {
        check(IndexedSupplierA::new, "e0", "C", "W", "S", "V", "O", "c", "h0", "G");
        check(IndexedSupplierB::new, "E", "f", "e", "d0", "b0", "H", "D", "t", "d");
        check(IndexedSupplierC::new, "J", "h", "Y", "f0", "N", "A", "i0", "U", "L");
        check(IndexedSupplierD::new, "k0", "R", "X", "F", "K", "Q", "j0", "Z", "I");
        check(IndexedSupplierE::new, "c0", "a0", "j", "x", "P", "T", "M", "B", "g0");
    }
}
