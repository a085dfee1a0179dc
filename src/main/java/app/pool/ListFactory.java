/*
 * Factory that supplies a new empty ArrayList, typed as Object, each time the pool is empty.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ListFactory implements FactoryPools.Factory<Object> {

    @NonNull
    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
