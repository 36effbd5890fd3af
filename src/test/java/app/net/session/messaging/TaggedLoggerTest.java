/*
 * Checks that TaggedLogger counts a message sent through reportError as a failure, so one call
 * leaves failedCount at exactly 1.
 */
package app.net.session.messaging;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {
    @Test
    public void reportErrorIsCountedAsAnError() {
        TaggedLogger log = new TaggedLogger("t");

        log.reportError("m");

        assertEquals(1, log.failedCount());
    }
}
