/*
 * Checks that a subscriber which throws from its handler does not crash the main thread. The test
 * swaps the main thread's uncaught-exception handler for one that records, registers a Failing
 * subscriber on an AdData bus and publishes one event from a blocking coroutine. It then drains
 * the main looper and restores the handler. Delivery must still have reached the subscriber, and
 * nothing may have escaped to the thread.
 */
package app.databinding.secondary.event.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import event.bus.Subscribe;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdDataTest {
    /**
     * Subscriber that records each event before throwing, so the test can confirm delivery
     * happened even though the handler fails.
     */
    public static class Failing {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            seen.add(event);
            throw new IllegalStateException(event);
        }
    }

    @Test
    public void throwingSubscriberDoesNotCrashTheMainThread() throws Exception {
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        // Any exception that escapes to the main thread lands in uncaught instead of ending the
        // test run.
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.set(e));
        AdData bus = new AdData();
        Failing subscriber = new Failing();
        bus.register(subscriber);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> bus.notifySubscribers("shown", cont));
            // Draining the looper runs any delivery the bus posted to the main thread before the
            // assertions read the results.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally so later tests get the previous handler back even when
            // publishing throws.
            main.setUncaughtExceptionHandler(previous);
        }
        assertEquals(List.of("shown"), subscriber.seen);
        assertNull(uncaught.get());
    }
}
