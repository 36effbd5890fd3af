/*
 * Checks that LogManager.println splits a long message into pieces for the Android log while
 * handing the whole message, once, to a custom logger.
 */
package app.log;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogManagerTest {
    @Test
    public void longMessageIsPrintedIn3000CharPiecesWithTheRestInTheLast() {
        List<String> custom = new ArrayList<>();
        LogManager manager = LogManager.getInstance();
        manager.setLogger((level, tag, msg, tr) -> custom.add(msg));
        // 3000 a's plus 4000 b's make 7000 characters. The expected split is 3000 then 4000, not
        // 3000, 3000 and 1000, so the remainder stays whole in the last piece.
        String msg = "a".repeat(3000) + "b".repeat(4000);
        // Cleared so that only this call's entries are counted.
        ShadowLog.clear();
        manager.println(Printer.DEBUG, "T", msg, null);
        // the printer puts its tag prefix, a lost string (key 221), before the tag
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("#221T");
        assertEquals(2, logs.size());
        assertEquals("a".repeat(3000), logs.get(0).msg);
        assertEquals("b".repeat(4000), logs.get(1).msg);
        // The custom logger gets the unsplit 7000-character message exactly once.
        assertEquals(List.of(msg), custom);
    }
}
