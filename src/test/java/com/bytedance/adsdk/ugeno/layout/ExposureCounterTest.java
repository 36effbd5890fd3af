/*
 * A new ExposureCounter, right after onRenderStart, reports a threshold of 0 and does not count as
 * reached.
 */
package com.bytedance.adsdk.ugeno.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ExposureCounterTest {
    @Test
    public void newCounterCountsFromZero() {
        ExposureCounter counter = new ExposureCounter();
        counter.onRenderStart();
        assertEquals(0, counter.computeThreshold());
        assertFalse(counter.isThresholdReached());
    }
}
