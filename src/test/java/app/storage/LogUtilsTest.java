/*
 * Checks that LogUtils.debugArgs, called with a tag and no further arguments, still reaches the
 * logger installed in LogManager, which records each tag it receives.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import app.log.LogManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {
    @Test
    public void debugArgsWithOnlyATagLogs() {
        List<String> tags = new ArrayList<>();
        LogManager.getInstance().setLogger((level, tag, msg, tr) -> tags.add(tag));
        LogUtils.debugArgs("T");
        // Clearing the logger before the assertion stops the shared LogManager instance from
        // keeping the capturing logger if the check fails.
        LogManager.getInstance().setLogger(null);
        assertEquals(List.of("T"), tags);
    }
}
