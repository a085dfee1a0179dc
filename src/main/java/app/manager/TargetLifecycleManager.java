/*
 * Passes the host's start, stop and destroy lifecycle events on to every registered Glide target.
 */
package app.manager;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

public final class TargetLifecycleManager implements LifecycleListener {

    /**
     * The set is backed by a WeakHashMap, so targets that are no longer referenced elsewhere drop
     * out without being removed.
     */
    public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        // Looping over a snapshot lets a target change the set from inside its own callback
        // without breaking the loop.
        for (Target<?> requestTarget : Util.getSnapshot(this.targets)) {
            requestTarget.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (Target<?> requestTarget : Util.getSnapshot(this.targets)) {
            requestTarget.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Target<?> requestTarget : Util.getSnapshot(this.targets)) {
            requestTarget.onStop();
        }
    }

}
