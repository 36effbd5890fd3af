/*
 * Checks that AnalyticsManager delivers an event that a handler queues while the first event is
 * being dispatched. The nested "app_second" event releases a latch.
 */
package app.analytics;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    @Test
    public void eventQueuedWhileWorkerDispatchesIsDelivered() throws Exception {
        AnalyticsManager manager = new AnalyticsManager();
        CountDownLatch second = new CountDownLatch(1);
        AnalyticsManager2.sharedInstance().addEventHandler("app_first",
                (event, value) -> manager.event("app_second", new HashMap<>()));
        AnalyticsManager2.sharedInstance().addEventHandler("app_second", (event, value) -> second.countDown());
        manager.init();
        manager.event("app_first", new HashMap<>());
        // The test fails if the nested event is not delivered within 5 seconds.
        assertTrue(second.await(5, TimeUnit.SECONDS));
    }
}
