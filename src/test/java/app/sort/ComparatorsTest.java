/*
 * Checks that the ascending singleton sorts strings in natural order, and that reversed() maps
 * between it and the descending singleton by identity.
 */
package app.sort;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class ComparatorsTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void sortNaturalAndReverseAndPairWhenReversed() {
        List words = new ArrayList<>(Arrays.asList("pear", "apple", "fig"));
        Comparator ascending = AscendingComparator.INSTANCE;

        words.sort(ascending);
        assertEquals(Arrays.asList("apple", "fig", "pear"), words);
        words.sort(ascending.reversed());
        assertEquals(Arrays.asList("pear", "fig", "apple"), words);

        // assertSame, not assertEquals: reversed() must hand back the shared instances, so
        // reversing twice yields the original object.
        assertSame(DescendingComparator.INSTANCE, ascending.reversed());
        assertSame(ascending, ascending.reversed().reversed());
    }
}
