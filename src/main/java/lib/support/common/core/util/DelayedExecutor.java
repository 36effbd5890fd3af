/*
 * Runs work on the main thread after delayMillis, using the handler it shares with UiThread.
 */
package lib.support.common.core.util;

public class DelayedExecutor {

    public static void postDelayed(Runnable runnable, long delayMillis) {
        UiThread.HANDLER.postDelayed(runnable, delayMillis);
    }
}
