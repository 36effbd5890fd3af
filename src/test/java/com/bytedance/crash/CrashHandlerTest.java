/*
 * Installs a recording default handler, then passes two throwables in a row to the CrashHandler
 * singleton. It checks that both reach the recorder, in order. The previous default handler is put
 * back in finally.
 */
package com.bytedance.crash;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @Test
    public void secondCrashSoonAfterStillReachesOriginalHandler() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> seen = new ArrayList<>();
        // The recorder is installed before getInstance, so it is the default handler in place when
        // CrashHandler is obtained.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen.add(e));
        try {
            CrashHandler handler = CrashHandler.getInstance();
            // Advances the simulated clock by 30 seconds. The two calls below then run with no
            // simulated time between them, which is the "soon after" case.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
            Throwable first = new IllegalStateException();
            Throwable second = new IllegalArgumentException();
            handler.uncaughtException(Thread.currentThread(), first);
            handler.uncaughtException(Thread.currentThread(), second);
            assertEquals(2, seen.size());
            // Index 1 holds the second throwable, so the order of the two crashes is kept.
            assertEquals(second, seen.get(1));
        } finally {
            // Restoring the handler keeps the recorder from catching exceptions in later tests.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
