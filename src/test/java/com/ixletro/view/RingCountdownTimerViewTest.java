/*
 * Checks that when a RingCountdownTimerView finishes counting down, the
 * FeedLoader.CountDownHandler set as its listener asks the wrapped loader for a forced load, once.
 */
package com.ixletro.view;

import static org.junit.Assert.assertEquals;

import app.feed.loader.FeedLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RingCountdownTimerViewTest {
    @Test
    public void countdownEndAsksTheFeedLoaderForAForcedLoad() {
        List<Boolean> loads = new ArrayList<>();
        RingCountdownTimerView view = new RingCountdownTimerView(RuntimeEnvironment.getApplication());
        view.setCountDownTimerListener(new FeedLoader.CountDownHandler(new FeedLoader() {
            @Override public void loadAd(boolean force) { loads.add(force); }
        }));
        view.start();
        // Idling 60 seconds of main-looper time runs any countdown shorter than that to its end;
        // the single true entry shows the end fired once with force set and no earlier tick
        // loaded.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(List.of(true), loads);
    }
}
