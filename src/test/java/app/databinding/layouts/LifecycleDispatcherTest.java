/*
 * Robolectric test for LifecycleDispatcher's fan-out of activity callbacks when a callback removes
 * itself while a dispatch is in progress. The Recorder helper appends its name on each resume and
 * ignores the other callbacks. The test checks that removal mid-dispatch neither skips the
 * remaining callbacks nor keeps the removed one for the next dispatch.
 */
package app.databinding.layouts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatcherTest {
    @Test
    public void callbackRemovingItselfLetsTheOthersBeNotified() {
        LifecycleDispatcher dispatcher = new LifecycleDispatcher();
        List<String> seen = new ArrayList<>();
        dispatcher.addCallback(new Recorder(seen, "once") {
            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                // Removing itself while the dispatcher is still iterating must not stop "kept"
                // from being notified on this same resume.
                dispatcher.removeCallback(this);
            }
        });
        dispatcher.addCallback(new Recorder(seen, "kept"));
        // The activity is only built, not created, because the dispatcher is called directly and
        // not through the framework.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        dispatcher.onActivityResumed(activity);
        dispatcher.onActivityResumed(activity);
        // First resume: "once" is recorded, then "kept". Second resume: only "kept", because
        // "once" has removed itself. That gives three entries in registration order.
        assertEquals(List.of("once", "kept", "kept"), seen);
    }

    /**
     * Minimal ActivityLifecycleCallbacks that records its name on resume only, so the list shows
     * which callbacks were notified and in what order.
     */
    private static class Recorder implements Application.ActivityLifecycleCallbacks {
        private final List<String> seen;
        private final String name;

        Recorder(List<String> seen, String name) {
            this.seen = seen;
            this.name = name;
        }

        @Override public void onActivityResumed(Activity activity) { seen.add(name); }
        @Override public void onActivityCreated(Activity activity, Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
