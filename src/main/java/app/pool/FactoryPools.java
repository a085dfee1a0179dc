/*
 * Builds object pools on top of androidx SynchronizedPool. acquire reuses a released instance or
 * creates a new one through a Factory. release runs a Resetter before handing the instance back to
 * the pool. Objects that implement Poolable have their pooled flag set to false when handed out
 * and to true when released. create always pairs the pool with the no-op resetter.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Creates pools whose objects are built by a {@link Factory} and reset on release.
 */
public final class FactoryPools {
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    @NonNull
    public static <T> FactoryPool<T> create(int maxSize, @NonNull Factory<T> factory) {
        // maxSize caps how many released instances are kept. Once the pool is full, release
        // returns false and the extra instance is not kept.
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(maxSize);
        @SuppressWarnings("unchecked")
        Resetter<T> resetter = (Resetter<T>) EMPTY_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    public interface Poolable {
        @NonNull
        PoolStates.PoolState getPoolState();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {

        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.SynchronizedPool<T> pool, @NonNull Factory<T> factory,
                           @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // An empty pool falls back to the factory. The creation is logged only when verbose
            // logging is enabled for the "FactoryPools" tag.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().isPooled = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The flag is set before reset and before the pool can reject the instance, so a
            // rejected instance still reads as pooled.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().isPooled = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
