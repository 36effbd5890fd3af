/*
 * Starts an OrderServer before each test and stops it after, then asks PayManager for the Alipay
 * sub-result of order T-1001 and waits, idling the main looper, until the callback answers; one
 * answer, false, must come on the main thread.
 */
package com.sdk.pay.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.orders.sync.server.OrderServer;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderQueryTest {
    /**
     * JUnit 4 makes a new test instance for each test, so each test gets its own server.
     */
    private final OrderServer server = new OrderServer();

    @Before
    public void startServer() throws Exception {
        try {
            server.start();
        } catch (BindException alreadyServed) {
            // another order server stand-in already answers on the loopback port
        }
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void unpaidOrdersSubResultAnswersNotSuccessfulOnTheMainThread() throws Exception {
        final List<Boolean> results = new ArrayList<>();
        // A one-slot array lets the lambda record the thread it ran on.
        final Thread[] answeredOn = new Thread[1];
        PayManager.getInstance().queryAliPaySubResult("T-1001", (success, message) -> {
            results.add(success);
            answeredOn[0] = Thread.currentThread();
        });
        // Up to 100 rounds of 50 ms, about 5 s in all; sleeping gives other threads time, and idle
        // runs whatever they posted to the main looper, where the callback is expected.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one answer, so the callback must not run twice.
        assertEquals(1, results.size());
        assertFalse(results.get(0));
        // == compares the thread objects themselves, not their names.
        assertTrue(answeredOn[0] == Looper.getMainLooper().getThread());
    }
}
