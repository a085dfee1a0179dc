/*
 * Tests RequestTracker and TargetLifecycleManager by filling their package-visible lists directly
 * instead of going through tracking calls. FakeRequest records begin and clear: begin resets its
 * cleared flag and clear sets it, so the tests see which requests were restarted. RecordingTarget
 * records each lifecycle event it receives.
 */
package app.manager;

import static org.junit.Assert.*;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RequestTrackerTest {

    static final class FakeRequest implements Request {
        final List<String> calls = new ArrayList<>();
        boolean complete, cleared;

        FakeRequest(boolean complete, boolean cleared) { this.complete = complete; this.cleared = cleared; }
        @Override public void begin() { calls.add("begin"); cleared = false; }
        @Override public void clear() { calls.add("clear"); cleared = true; }
        @Override public void pause() { }
        @Override public boolean isRunning() { return false; }
        @Override public boolean isComplete() { return complete; }
        @Override public boolean isCleared() { return cleared; }
        @Override public boolean isAnyResourceSet() { return false; }
        @Override public boolean isEquivalentTo(Request other) { return false; }
    }

    static final class RecordingTarget extends CustomTarget<Object> {
        final List<String> events = new ArrayList<>();

        @Override public void onResourceReady(Object resource, Transition<? super Object> transition) { }
        @Override public void onLoadCleared(Drawable placeholder) { }
        @Override public void onStart() { events.add("start"); }
        @Override public void onStop() { events.add("stop"); }
        @Override public void onDestroy() { events.add("destroy"); }
    }

    @Test
    public void restartRequestsClearsAndBeginsOnlyUnfinishedOnes() {
        RequestTracker tracker = new RequestTracker();
        FakeRequest running = new FakeRequest(false, false);
        FakeRequest complete = new FakeRequest(true, false);
        FakeRequest cleared = new FakeRequest(false, true);
        tracker.requests.addAll(Arrays.asList(running, complete, cleared));

        // Only the request that is neither complete nor cleared gets clear, then begin.
        tracker.restartRequests();
        assertEquals(Arrays.asList("clear", "begin"), running.calls);
        assertTrue(complete.calls.isEmpty() && cleared.calls.isEmpty());

        // While paused, restart only clears the unfinished request and queues it in
        // pendingRequests instead of beginning it.
        tracker.paused = true;
        tracker.restartRequests();
        assertEquals(Arrays.asList("clear", "begin", "clear"), running.calls);
        assertEquals(Arrays.asList(running), tracker.pendingRequests);
        // toString counts all three tracked requests, finished ones included, and reports the
        // paused flag.
        assertTrue(tracker.toString().endsWith("{numRequests=3, isPaused=true}"));
    }

    @Test
    public void removeRequestClearsTrackedOrPendingRequestsOnly() {
        RequestTracker tracker = new RequestTracker();
        FakeRequest tracked = new FakeRequest(false, false), pending = new FakeRequest(false, false);
        FakeRequest stranger = new FakeRequest(false, false);
        tracker.requests.add(tracked);
        // The tracked request sits in both lists, yet removing it clears it only once.
        tracker.pendingRequests.addAll(Arrays.asList(tracked, pending));

        // The pending request is found in pendingRequests alone and is still cleared, even though
        // false is passed.
        assertTrue(tracker.removeRequest(tracked, true));
        assertTrue(tracker.removeRequest(pending, false));
        assertFalse(tracker.removeRequest(stranger, true));
        // Null counts as removed and returns true, while an untracked request returns false and is
        // left untouched.
        assertTrue(tracker.removeRequest(null, true));
        assertEquals(Arrays.asList("clear"), tracked.calls);
        assertEquals(Arrays.asList("clear"), pending.calls);
        assertTrue(stranger.calls.isEmpty() && tracker.requests.isEmpty() && tracker.pendingRequests.isEmpty());
    }

    @Test
    public void targetLifecycleManagerForwardsEachEventToEveryTarget() {
        TargetLifecycleManager manager = new TargetLifecycleManager();
        RecordingTarget first = new RecordingTarget(), second = new RecordingTarget();
        manager.targets.addAll(Arrays.asList(first, second));

        // Each event reaches both targets in the order it was sent.
        manager.onStart();
        manager.onStop();
        manager.onDestroy();
        assertEquals(Arrays.asList("start", "stop", "destroy"), first.events);
        assertEquals(first.events, second.events);
    }
}
