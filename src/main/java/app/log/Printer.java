/*
 * Log sink contract whose level constants mirror the android.util.Log priorities, so a level
 * passes straight to Log calls.
 */
package app.log;

/**
 * 输出日志
 *
 */
public interface Printer {
    int VERBOSE = android.util.Log.VERBOSE;
    int DEBUG = android.util.Log.DEBUG;
    int INFO = android.util.Log.INFO;
    int WARN = android.util.Log.WARN;
    int ERROR = android.util.Log.ERROR;
    int ASSERT = android.util.Log.ASSERT;

    void println(int priority, String tag, String msg, Throwable tr);

}
