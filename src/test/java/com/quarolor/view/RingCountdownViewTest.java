/*
 * Drives RingCountdownView with Robolectric's main looper, checking that starting calls reset
 * once, that sweepAngle grows with elapsed time up to a full 360 degrees, and that onFinish runs
 * exactly once.
 */
package com.quarolor.view;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RingCountdownViewTest {
    @Test
    public void ringFillsWithElapsedTimeAndReportsTheEndOnce() {
        RingCountdownView view = new RingCountdownView(RuntimeEnvironment.getApplication());
        // calls[0] counts onFinish and calls[1] counts reset; an array lets the anonymous listener
        // change them.
        int[] calls = new int[2];
        view.setCountDownTimerListener(new RingCountdownView.CountDownListener() {
            public void onFinish() { calls[0]++; }
            public void reset() { calls[1]++; }
        });
        view.startCountdown();
        assertEquals(1, calls[1]);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // After 2 s the ring is about half full, 180 of 360 degrees within 10, so a full turn
        // takes about 4 s.
        assertEquals(180f, view.sweepAngle, 10f);
        // 2.5 s more gives 4.5 s in all, past the end, so the sweep must be exactly 360 and
        // onFinish counted once.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(360f, view.sweepAngle, 0f);
        assertEquals(1, calls[0]);
    }
}
