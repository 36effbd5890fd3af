/*
 * Checks that an event queued from inside an event handler is still delivered. The handler for
 * "api_first" calls manager.event for "api_second" while the first event is being dispatched.
 * Delivery of the second event releases a latch.
 */
package analytics.api;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.analytics.AnalyticsManager2;
import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    @Test
    public void eventQueuedWhileWorkerDispatchesIsDelivered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // MMKV is initialised before the manager is created or initialised.
        MMKV.initialize(context);
        AnalyticsManager manager = new AnalyticsManager();
        CountDownLatch second = new CountDownLatch(1);
        AnalyticsManager2.sharedInstance().addEventHandler("api_first",
                (event, value) -> manager.event(context, "api_second", new HashMap<>()));
        AnalyticsManager2.sharedInstance().addEventHandler("api_second", (event, value) -> second.countDown());
        manager.init(context);
        manager.event(context, "api_first", new HashMap<>());
        // The test waits at most 5 seconds and fails if the nested event was never dispatched.
        assertTrue(second.await(5, TimeUnit.SECONDS));
    }
}
