/*
 * Checks that RequestTracker passes onStart, onStop and onDestroy only to targets still tracked,
 * using targets that log each lifecycle call by name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RequestTrackerTest {

    /**
     * The resource callbacks do nothing, since only the order of lifecycle calls is checked.
     */
    static class RecordingTarget extends CustomTarget<Object> {
        final List<String> calls = new ArrayList<>();

        @Override public void onStart() { calls.add("start"); }
        @Override public void onStop() { calls.add("stop"); }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onResourceReady(Object resource, Transition<? super Object> transition) { }
        @Override public void onLoadCleared(Drawable placeholder) { }
    }

    @Test
    public void lifecycleReachesTrackedTargetsOnly() {
        RequestTracker tracker = new RequestTracker();
        RecordingTarget kept = new RecordingTarget();
        RecordingTarget dropped = new RecordingTarget();
        tracker.track(kept);
        tracker.track(dropped);
        // dropped is untracked before any lifecycle call, so it must log none of the three.
        tracker.untrack(dropped);

        tracker.onStart();
        tracker.onStop();
        tracker.onDestroy();

        assertEquals(List.of("start", "stop", "destroy"), kept.calls);
        assertEquals(List.of(), dropped.calls);
        // After the untrack, only kept remains in getTargets.
        assertEquals(1, tracker.getTargets().size());
    }
}
