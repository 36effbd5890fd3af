/*
 * Static facade over the LogManager singleton. Nearly every method forwards one call to
 * LogManager.getInstance().println, passing an android.util.Log priority, the tag, the message and
 * a throwable or null. Many methods differ only in name and send the same level and arguments.
 * debugWithStack and debugObject can add a stack trace, and debugRange and debugArgs build the
 * message themselves. addToWhitelist passes a list straight to LogManager.
 */
package app.storage;

import android.util.Log;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.O;

import java.util.List;

import app.log.LogManager;
import common.strings.StringDecoder;

/** 
 * LogManager静态工具类
 */
public final class LogUtils {
    
    /**
     * The private constructor keeps this class from being instantiated; it is used only through
     * its static methods.
     */
    private LogUtils() {
    }

    public static void debugWithThrowable(String tag, String msg, Throwable exception) {
        // The throwable goes to LogManager unchanged. debugWithMessage, debugWithError,
        // verboseWithThrowable and warnWithMessage follow the same pattern at their own levels.
        LogManager.getInstance().println(Log.DEBUG, tag, msg, exception);
    }

    public static void warn(String tag, String msg) {
        LogManager.getInstance().println(Log.WARN, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        LogManager.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    public static void warnWithThrowable(String tag, Throwable exception) {
        // The empty message means only the throwable carries information in this entry.
        LogManager.getInstance().println(Log.WARN, tag, "", exception);
    }

    public static void debugWithStack(@NonNull String tag, String msg) {
        // The tag must not be null, because equals is called on it. When it matches, the stack is
        // logged as a separate DEBUG entry before msg.
        if (tag.equals(O.o0oooO(new
                byte[]{-98, -86, -10, -90, -75, 8, 94, 65, 70, 105, -119, -51, 75, -37}, 236))) {
            // The Throwable is never thrown. It only records the call stack at this point.
            Throwable throwable = new Throwable();
            String stackTraceString = Log.getStackTraceString(throwable);
            LogManager.getInstance().println(Log.DEBUG, tag, stackTraceString, null);
        }
        LogManager.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    public static void verbose(String tag, String msg) {
        LogManager.getInstance().println(Log.VERBOSE, tag, msg, null);
    }

    public static void verboseWithThrowable(String tag, String msg, Throwable exception) {
        LogManager.getInstance().println(Log.VERBOSE, tag, msg, exception);
    }

    public static void debugRange(String tag, int[] range) {
        // A null range or one with fewer than two elements logs nothing, and elements after index
        // 1 are ignored. With {3, 7}, the message is a fixed prefix, then 3, then a fixed
        // separator, then 7.
        if (null != range && range.length >= 2)
            LogManager.getInstance().println(Log.DEBUG, tag,
                    O.o0oooO(new byte[]{-36, -79, -117, -94, 121, 90}, 184) + range[0] + O.o0oooO(new byte[]{126, -82, -13, -5, -33, -114},
                            105) + range[1], null);
    }

    public static void debugArgs(String tag, Object... args) {
        StringBuilder builder = new StringBuilder();
        // Only args[0] is used, and only when it is a String, so debugArgs(tag, "x", 5) drops the
        // 5. With no args, or a non-String first arg, an empty message is still logged.
        if (args.length > 0 && args[0] instanceof String) {
            builder.append(args[0] + StringDecoder.decode(new byte[]{-14, -25, 80, 54, -102, 74, -34, 67, -43},
                    235));
        }
        LogManager.getInstance().println(Log.DEBUG, tag, builder.toString(), null);
    }

    public static void addToWhitelist(List<String> whitelist) {
        LogManager.getInstance().addToWhitelist(whitelist);
    }

    public static void debugObject(String tag, Object msg) {
        // A null msg throws here, before anything is logged.
        String className = msg.getClass().getName();
        if (StringDecoder.decode(new byte[]{97, 109, 93, -87, 36, 81, 75}, 134).equals(className)) {
            Throwable throwable = new Throwable();
            String stackTraceString = Log.getStackTraceString(throwable);
            // This stack trace goes straight to android.util.Log under a fixed tag, bypassing
            // LogManager. msg is still logged normally afterwards.
            Log.d(O.o0oooO(new byte[]{-113, -32, -47, 66,
                    -121}, 71), stackTraceString);
        }
        LogManager.getInstance().println(Log.DEBUG, tag, msg.toString(), null);
    }

    public static void warnWithMessage(String tag, String msg, Throwable exception) {
        LogManager.getInstance().println(Log.WARN, tag, msg, exception);
    }

    /** 
     * @param msg 日志消息
     */
    public static void debugMessage(String tag, String msg) {
        LogManager.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    /** 
     * @param msg       日志消息
     * @param exception 异常信息
     */
    public static void debugWithMessage(String tag, String msg, Throwable exception) {
        LogManager.getInstance().println(Log.DEBUG, tag, msg, exception);
    }

    /** 
     * @param msg       日志消息
     * @param exception 异常信息
     */
    public static void debugWithError(String tag, String msg, Throwable exception) {
        LogManager .getInstance().println(Log.DEBUG, tag, msg, exception);
    }

    public static void log(String tag, String msg) {
        // log, logToFile, logDebug, d, logEvent and trace are identical DEBUG forwards. logToFile
        // writes no file itself; it makes the same println call as the rest.
        LogManager.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    public static void logToFile(String tag, String msg) {
        LogManager.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    public static void logDebug(String tag, String msg) {
        LogManager.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    public static void d(String tag, String msg) {
        LogManager.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    public static void logEvent(String tag, String msg) {
        LogManager.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    public static void trace(String tag, String msg) {
        LogManager.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        // w, logWarn and logWarning are the same WARN forward as warn.
        LogManager.getInstance().println(Log.WARN, tag, msg, null);
    }

    public static void logWarn(String tag, String msg) {
        LogManager.getInstance().println(Log.WARN, tag, msg, null);
    }

    public static void logWarning(String tag, String msg) {
        LogManager.getInstance().println(Log.WARN, tag, msg, null);
    }

    public static void logError(String tag, String msg) {
        // logError, e and error with two arguments log at ERROR with no throwable. The
        // three-argument error, logException and logError overloads pass the throwable through.
        LogManager.getInstance().println(Log.ERROR, tag, msg, null);
    }

    public static void e(String tag, String msg) {
        LogManager.getInstance().println(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg) {
        LogManager.getInstance().println(Log.ERROR, tag, msg, null);
    }

    public static void logInfo(String tag, String msg) {
        // logInfo, i, info and logMessage are identical INFO forwards.
        LogManager.getInstance().println(Log.INFO, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        LogManager.getInstance().println(Log.INFO, tag, msg, null);
    }

    public static void info(String tag, String msg) {
        LogManager.getInstance().println(Log.INFO, tag, msg, null);
    }

    public static void logMessage(String tag, String msg) {
        LogManager.getInstance().println(Log.INFO, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable exception) {
        LogManager.getInstance().println(Log.ERROR, tag, msg, exception);
    }

    public static void logException(String tag, String msg, Throwable exception) {
        LogManager.getInstance().println(Log.ERROR, tag, msg, exception);
    }

    public static void logError(String tag, String msg, Throwable exception) {
        LogManager.getInstance().println(Log.ERROR, tag, msg, exception);
    }
}
