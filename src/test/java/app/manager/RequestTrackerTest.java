package app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RequestTrackerTest {

    /** Records the calls the tracker makes. */
    static final class FakeRequest implements Request {
        final List<String> calls = new ArrayList<>();
        boolean complete;
        boolean cleared;

        @Override public void begin() { calls.add("begin"); cleared = false; }
        @Override public void clear() { calls.add("clear"); cleared = true; }
        @Override public void pause() { calls.add("pause"); }
        @Override public boolean isRunning() { return !complete && !cleared; }
        @Override public boolean isComplete() { return complete; }
        @Override public boolean isCleared() { return cleared; }
        @Override public boolean isAnyResourceSet() { return complete; }
        @Override public boolean isEquivalentTo(Request other) { return other == this; }
    }

    @Test
    public void restartRequestsClearsAndBeginsOnlyUnfinishedOnes() {
        RequestTracker tracker = new RequestTracker();
        FakeRequest running = new FakeRequest();
        FakeRequest complete = new FakeRequest();
        complete.complete = true;
        FakeRequest cleared = new FakeRequest();
        cleared.cleared = true;
        tracker.requests.addAll(Arrays.asList(running, complete, cleared));

        tracker.restartRequests();

        assertEquals(Arrays.asList("clear", "begin"), running.calls);
        assertTrue(complete.calls.isEmpty());
        assertTrue(cleared.calls.isEmpty());
        assertTrue(tracker.pendingRequests.isEmpty());
    }

    @Test
    public void whilePausedRestartedRequestsWaitInPending() {
        RequestTracker tracker = new RequestTracker();
        FakeRequest running = new FakeRequest();
        tracker.requests.add(running);
        tracker.paused = true;

        tracker.restartRequests();

        assertEquals(Arrays.asList("clear"), running.calls);
        assertEquals(Arrays.asList(running), tracker.pendingRequests);
        assertTrue(tracker.toString().endsWith("{numRequests=1, isPaused=true}"));
    }

    @Test
    public void removeRequestClearsTrackedOrPendingRequestsOnly() {
        RequestTracker tracker = new RequestTracker();
        FakeRequest tracked = new FakeRequest();
        FakeRequest pending = new FakeRequest();
        FakeRequest stranger = new FakeRequest();
        tracker.requests.add(tracked);
        tracker.pendingRequests.add(tracked);
        tracker.pendingRequests.add(pending);

        assertTrue(tracker.removeRequest(tracked, true));
        assertTrue(tracker.removeRequest(pending, false));
        assertFalse(tracker.removeRequest(stranger, true));
        assertTrue(tracker.removeRequest(null, true));

        assertEquals(Arrays.asList("clear"), tracked.calls);
        assertEquals(Arrays.asList("clear"), pending.calls);
        assertTrue(stranger.calls.isEmpty());
        assertTrue(tracker.requests.isEmpty());
        assertTrue(tracker.pendingRequests.isEmpty());
    }
}
