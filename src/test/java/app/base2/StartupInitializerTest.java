/*
 * Checks that StartupInitializer's ActivityCounter, as read through ForegroundChecker, counts an
 * activity as started between its start and stop callbacks. Stopping the activity also records a
 * positive stopped time.
 */
package app.base2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupInitializerTest {
    @Test
    public void activityCounterStopsCountingWhenTheActivityIsStopped() {
        StartupInitializer.ActivityCounter counter = new StartupInitializer.ActivityCounter();
        // The checker reads its state from the counter, so callbacks sent to the counter change
        // what isStarted returns.
        StartupInitializer.ForegroundChecker checker = new StartupInitializer.ForegroundChecker(counter);
        Activity activity = new Activity();
        counter.onActivityCreated(activity, null);
        counter.onActivityStarted(activity);
        assertTrue(checker.isStarted());
        counter.onActivityStopped(activity);
        assertFalse(checker.isStarted());
        // The stopped time is set when the stop callback arrives.
        assertTrue(counter.getStoppedTime() > 0);
    }
}
