/*
 * Checks that FeatureSet.Builder.build takes a snapshot. Changes made to the builder afterwards do
 * not reach a set that is already built, while later builds do reflect them.
 */
package app.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FeatureSetTest {
    static class Dark implements FeatureSet.Feature { }
    static class Sound implements FeatureSet.Feature { }

    @Test
    public void builtSetIgnoresLaterBuilderChangesAndDeactivationRemoves() {
        Dark dark = new Dark();
        FeatureSet.Builder builder = new FeatureSet.Builder().addFeature(dark).update(new Sound(), true);
        FeatureSet set = builder.build();
        // Both calls pass fresh instances, yet the next builds lack Sound and Dark, so update with
        // false removes a feature by its class rather than by the instance that was added.
        builder.update(new Sound(), false).update(new Dark(), false);
        // assertSame proves getFeature returns the very instance that was added.
        assertSame(dark, set.getFeature(Dark.class));
        assertTrue(set.hasFeature(Sound.class));
        assertFalse(builder.build().hasFeature(Sound.class));
        assertFalse(builder.build().hasFeature(Dark.class));
    }
}
