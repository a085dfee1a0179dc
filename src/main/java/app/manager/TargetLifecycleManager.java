package app.manager;

import target.RequestTarget;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import util.Util;

/**
 * Forwards each lifecycle event to every target currently in the weak set.
 */
public final class TargetLifecycleManager implements LifecycleListener {

    /**
     * Weak keys let targets drop out once unreferenced, with no explicit removal.
     */
    public final Set<RequestTarget<?>> targets = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        for (RequestTarget<?> requestTarget : Util.getSnapshot(this.targets)) {
            requestTarget.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (RequestTarget<?> requestTarget : Util.getSnapshot(this.targets)) {
            requestTarget.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (RequestTarget<?> requestTarget : Util.getSnapshot(this.targets)) {
            requestTarget.onStop();
        }
    }

}
