/*
 * Checks the flags of Optional's Named and Present variants: a Named value reports named and not
 * absent, and a Present value does not report named.
 */
package app.core.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OptionalTest {
    @Test
    public void namedFlagMarksNamedNotPresent() {
        Optional.Named<String> named = new Optional.Named<>("n", "v");
        Optional.Present<String> present = new Optional.Present<>("v");
        assertTrue(named.isNamedFlag());
        assertFalse(named.isAbsentFlag());
        assertFalse(present.isNamedFlag());
    }
}
