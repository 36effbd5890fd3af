/*
 * Checks that LazyValue.getOrCreate calls create only once when two threads ask at the same time.
 * A latch holds the first thread inside create while the second thread calls getOrCreate. The test
 * waits until the second thread is BLOCKED, which shows it is waiting on a monitor rather than
 * making its own value, and only then releases the first thread.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class LazyValueTest {
    @Test
    public void twoFirstCallersShareOneValue() throws Exception {
        CountDownLatch creating = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger created = new AtomicInteger();
        LazyValue<Object> lazy = new LazyValue<Object>() {
            @Override
            public Object create() {
                // Only the first call to create pauses; a second call, if one happened, would
                // return a different object at once and raise the count to 2.
                if (created.incrementAndGet() == 1) {
                    creating.countDown();
                    try {
                        release.await();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
                return new Object();
            }
        };
        Object[] got = new Object[2];
        Thread first = new Thread(() -> got[0] = lazy.getOrCreate());
        Thread second = new Thread(() -> got[1] = lazy.getOrCreate());
        first.start();
        // Waiting here ensures the first thread is inside create before the second thread starts.
        creating.await();
        second.start();
        // Polls every millisecond until the second thread blocks on the monitor held by the first
        // thread.
        while (second.getState() != Thread.State.BLOCKED) {
            Thread.sleep(1);
        }
        release.countDown();
        first.join();
        second.join();
        assertSame(got[0], got[1]);
        assertEquals(1, created.get());
    }
}
