/*
 * Checks that SuppressorShim attaches a later throwable as suppressed on an earlier one, and that
 * createRandom returns a Kotlin Random whose nextInt(3, 7) stays within 3 to 6 over 100 draws.
 */
package app.exception;

import static org.junit.Assert.*;

import kotlin.random.Random;

import org.junit.Test;

public class SuppressorShimTest {

    @Test
    public void addsSuppressedAndGivesAWorkingRandom() {
        SuppressorShim shim = new SuppressorShim();
        Throwable cause = new IllegalStateException("first");
        Throwable later = new RuntimeException("second");

        shim.addSuppressed(cause, later);
        assertArrayEquals(new Throwable[] {later}, cause.getSuppressed());

        Random random = shim.createRandom();
        for (int i = 0; i < 100; i++) {
            int value = random.nextInt(3, 7);
            assertTrue(value >= 3 && value < 7);
        }
    }
}
