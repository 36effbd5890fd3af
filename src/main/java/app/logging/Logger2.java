/*
 * Logging contract with a single println that takes an int, two strings and a Throwable; the int
 * constants rise with severity from VERBOSE 2 to ERROR 6.
 */
package app.logging;

public interface Logger2 {

    int DEBUG = 3;
    /**
     * LogLevel has a private constructor, so this default is its only INSTANCE, and its fields
     * repeat the outer constants.
     */
    LogLevel DEFAULT_LEVEL = LogLevel.INSTANCE;
    int ERROR = 6;
    int INFO = 4;
    int VERBOSE = 2;
    int WARN = 5;

    void println(int i, String str, String str2, Throwable th);

    public static final class LogLevel {
        public static final int DEBUG = 3;
        public static final LogLevel INSTANCE = new LogLevel();
        public static final int ERROR = 6;
        public static final int INFO = 4;
        public static final int VERBOSE = 2;
        public static final int WARN = 5;

        private LogLevel() {}
    }
}
