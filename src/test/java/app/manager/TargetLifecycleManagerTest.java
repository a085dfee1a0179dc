package app.manager;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TargetLifecycleManagerTest {

    static final class RecordingTarget extends CustomTarget<Object> {
        final List<String> events = new ArrayList<>();

        @Override public void onResourceReady(Object resource, Transition<? super Object> transition) { }
        @Override public void onLoadCleared(Drawable placeholder) { }
        @Override public void onStart() { events.add("start"); }
        @Override public void onStop() { events.add("stop"); }
        @Override public void onDestroy() { events.add("destroy"); }
    }

    @Test
    public void forwardsEachEventToEveryTarget() {
        TargetLifecycleManager manager = new TargetLifecycleManager();
        RecordingTarget first = new RecordingTarget();
        RecordingTarget second = new RecordingTarget();
        manager.targets.add(first);
        manager.targets.add(second);

        manager.onStart();
        manager.onStop();
        manager.onDestroy();

        List<String> expected = Arrays.asList("start", "stop", "destroy");
        assertEquals(expected, first.events);
        assertEquals(expected, second.events);
    }
}
