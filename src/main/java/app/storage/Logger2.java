/*
 * Routes tag and message pairs to LogUtils: log uses debug, log2 uses verbose and logToFile uses
 * warn.
 */
package app.storage;

public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String msg) {
        LogUtils.debug(tag, msg);
    }

    public static void log2(String tag, String msg) {
        LogUtils.verbose(tag, msg);
    }

    public static void logToFile(String tag, String msg) {
        LogUtils.warn(tag, msg);
    }
}
