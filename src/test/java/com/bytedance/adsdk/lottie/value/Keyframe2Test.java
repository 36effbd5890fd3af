/*
 * Checks how Keyframe2 turns frame numbers into progress values against a stub composition that
 * starts at frame 10 and lasts 100 frames.
 */
package com.bytedance.adsdk.lottie.value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.adsdk.lottie.Composition;
import org.junit.Test;

public class Keyframe2Test {
    private final Composition composition = new Composition() {
        @Override public float getStartFrame() { return 10f; }
        @Override public float getDurationFrames() { return 100f; }
    };

    @Test
    public void progressRangeComesFromFramesAndExcludesItsEnd() {
        Keyframe2<Float> k = new Keyframe2<>(composition, 1f, 2f, null, 20f, 60f);
        // Start frame 20 gives (20 - 10) / 100 = 0.1, and end frame 60 gives 0.5.
        assertEquals(0.1f, k.getStartProgress(), 1e-6);
        assertEquals(0.5f, k.getEndProgress(), 1e-6);
        assertTrue(k.containsProgress(0.1f));
        // The range is half open: 0.1 lies inside it and 0.5 does not.
        assertFalse(k.containsProgress(0.5f));
        // A null end frame makes the end progress 1.
        assertEquals(1f, new Keyframe2<>(composition, 1f, 2f, null, 20f, null).getEndProgress(), 0);
    }
}
