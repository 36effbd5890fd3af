/*
 * Keeps a static session id, a random UUID that refresh replaces, and the time of the last flush
 * call in milliseconds.
 */
package ad.core.sdk.report;

import java.util.UUID;

public class SessionTracker {
    private static String sessionId = UUID.randomUUID().toString();
    private static long lastFlush;

    public static void refresh() {
        sessionId = UUID.randomUUID().toString();
    }

    public static void flush() {
        lastFlush = System.currentTimeMillis();
    }
}
