package app.pool;

/**
 * Pool bookkeeping of a {@link FactoryPools.Poolable}.
 */
public final class PoolStates {

    public static final class PoolState {
        /**
         * True while the object sits in a pool, false while it is in use.
         */
        public boolean isPooled;
    }
}
