/*
 * Checks that ActivityTracker.helper reports a valid signature once IntegrityChecker's forced flag
 * is switched off.
 */
package app.activity.tracker;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void signatureIsValidWhenTheIntegrityCheckFindsNoCompromise() {
        IntegrityChecker.Companion.getInstance().setForced(false);
        assertTrue(ActivityTracker.helper.isSignatureValid());
    }
}
