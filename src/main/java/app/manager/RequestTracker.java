package app.manager;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

public final class RequestTracker {
    /**
     * Weakly held, so a request nothing else references can drop out of the set without an
     * explicit remove.
     */
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap());
    public boolean paused;
    public final ArrayList pendingRequests = new ArrayList();

    public final void restartRequests() {
        Iterator<Request> it = Util.getSnapshot(this.requests).iterator();
        while (it.hasNext()) {
            Request request = it.next();
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                // While paused, cleared requests wait in the pending list instead of starting again.
                if (!this.paused) {
                    request.begin();
                } else {
                    this.pendingRequests.add(request);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.paused + "}";
    }

    /**
     * A null request counts as handled and returns true. False only when the request was in
     * neither collection; a found request is cleared.
     */
    public final boolean removeRequest(@Nullable Request request, boolean recycle) {
        if (request == null) {
            return true;
        }
        boolean removedFromSet = this.requests.remove(request);
        boolean tracked = true;
        // The pending-list removal runs first on every call, so the request leaves both
        // collections even when the set already held it.
        if (!this.pendingRequests.remove(request) && !removedFromSet) {
            tracked = false;
        } else {
            request.clear();
        }
        return tracked;
    }
}
