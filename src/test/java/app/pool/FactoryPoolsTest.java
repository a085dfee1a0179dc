/*
 * Checks FactoryPools.create with a capacity of one. acquire calls the factory only when the pool
 * is empty, and release flags an item as pooled and returns whether it was kept. A kept item comes
 * back from acquire with its flag cleared.
 */
package app.pool;

import static org.junit.Assert.*;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static final class Item implements FactoryPools.Poolable {
        final PoolStates.PoolState state = new PoolStates.PoolState();

        @NonNull @Override public PoolStates.PoolState getPoolState() { return state; }
    }

    @Test
    public void acquireCreatesOrReusesAndReleaseFlagsPooled() {
        int[] created = {0};
        // The array counter lets the lambda count factory calls, so the test can tell fresh items
        // from reused ones.
        FactoryPools.FactoryPool<Item> pool = FactoryPools.create(1, () -> {
            created[0]++;
            return new Item();
        });

        Item first = pool.acquire();
        Item second = pool.acquire();
        assertEquals(2, created[0]);
        assertFalse(first.state.isPooled);

        // The first release fills the single slot, which decides which item the later acquire
        // returns.
        assertTrue(pool.release(first));
        assertTrue(first.state.isPooled);
        // The pool holds one; the second is dropped but still flagged.
        assertFalse(pool.release(second));
        assertTrue(second.state.isPooled);

        assertSame(first, pool.acquire());
        assertFalse(first.state.isPooled);
        assertEquals(2, created[0]);

        // A pool built on ListFactory acquires an empty ArrayList.
        assertEquals(new ArrayList<>(), FactoryPools.create(2, new ListFactory()).acquire());
    }
}
