/*
 * Checks that WorkScheduler delivers a DownloadEvent posted on StatusBus only to the listener
 * registered for that event's id.
 */
package app.download.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import events.dispatch.bus.StatusBus;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkSchedulerTest {
    @Test
    public void aDownloadEventTheWorkerPublishesReachesTheListenerOfItsId() {
        WorkScheduler scheduler = WorkScheduler.getInstance(RuntimeEnvironment.getApplication());
        List<DownloadEvent> seen = new ArrayList<>();
        scheduler.registerListener(7L, seen::add);
        // Two events are posted for ids 7 and 8, and only the first matches the registered
        // listener, which shows that filtering takes place.
        StatusBus.getInstance().post(new DownloadEvent(7L, 1, 40, 400L));
        StatusBus.getInstance().post(new DownloadEvent(8L, 1, 50, 500L));
        // Delivery runs on the main looper, so the looper is drained before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        // A progress of 40 confirms that the delivered event is the one for id 7.
        assertEquals(40, seen.get(0).progress);
    }
}
