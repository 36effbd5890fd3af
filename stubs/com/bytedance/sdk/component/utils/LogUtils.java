// Stand-in for LogUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.os.RemoteException;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.core.logging.StartupTrace;
import com.bytedance.sdk.openadsdk.p.web.CacheException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUtils {
    public LogUtils() {
    }
    public static void d(String p0) {
    }
    public static void d(String p0, String p1) {
    }
    public static void d(String p0, String p1, Integer p2) {
    }
    public static void debug(String p0, String p1) {
    }
    public static void debug(String p0, String p1, boolean p2) {
    }
    public static void debug(String p0, Object[] p1) {
    }
    public static void e(String p0, String p1) {
    }
    public static void e(String p0, String p1, Throwable p2) {
    }
    public static void e(JSONException p0) {
    }
    public static void e(String p0, String p1, Exception p2) {
    }
    public static void e(String p0) {
    }
    public static void e(Exception p0) {
    }
    public static void e(String p0, Exception p1) {
    }
    public static void e(String p0, JSONException p1) {
    }
    public static void enableLogging() {
    }
    public static void error(String p0, String p1, Throwable p2) {
    }
    public static void error(String p0, String p1, Exception p2) {
    }
    public static void error(Throwable p0) {
    }
    public static void error(Exception p0) {
    }
    public static void error(String p0, String p1, String p2) {
    }
    public static void error(String p0, Throwable p1) {
    }
    public static void error(String p0, String p1) {
    }
    public static void error(JSONException p0) {
    }
    public static void error(String p0) {
    }
    public static Object getTag() {
        return null;
    }
    public static void i(String p0, String p1) {
    }
    public static void info(String p0, String p1) {
    }
    public static boolean isDebug() {
        return false;
    }
    public static boolean isDebugEnabled() {
        return false;
    }
    public static boolean isLoggingEnabled() {
        return false;
    }
    public static void log(String p0, String p1) {
    }
    public static void log(Throwable p0) {
    }
    public static void log(String p0, String p1, Exception p2) {
    }
    public static void log(String p0, String p1, JSONObject p2) {
    }
    public static void log(String p0, String p1, Boolean p2) {
    }
    public static void log(String p0) {
    }
    public static void log(String p0, String p1, Throwable p2) {
    }
    public static void logDebug(String p0, String p1) {
    }
    public static void logError(Throwable p0) {
    }
    public static void logError(Exception p0) {
    }
    public static void logError(JSONException p0) {
    }
    public static void logError(NumberFormatException p0) {
    }
    public static void logError(String p0, String p1) {
    }
    public static void logError(IOException p0) {
    }
    public static void logError(String p0, String p1, Exception p2) {
    }
    public static void logError(String p0, Throwable p1) {
    }
    public static void logError(String p0, Exception p1) {
    }
    public static void logError(String p0, IOException p1) {
    }
    public static void logError(String p0, FileNotFoundException p1) {
    }
    public static void logError(String p0) {
    }
    public static void logError(String p0, String p1, Throwable p2) {
    }
    public static void logError(String p0, String p1, String p2) {
    }
    public static void logError(CloneNotSupportedException p0) {
    }
    public static void logException(Exception p0) {
    }
    public static void logException(JSONException p0) {
    }
    public static void logException(IOException p0) {
    }
    public static void logException(NumberFormatException p0) {
    }
    public static void logException(UnsupportedEncodingException p0) {
    }
    public static void logException(Throwable p0) {
    }
    public static void logException(CacheException p0) {
    }
    public static void logException(InterruptedException p0) {
    }
    public static void logException(String p0, Exception p1) {
    }
    public static void logException(String p0, String p1, Throwable p2) {
    }
    public static void logException(String p0, Throwable p1) {
    }
    public static void logInfo(String p0, String p1) {
    }
    public static void logMessage(String p0, String p1) {
    }
    public static void logMessage(String p0) {
    }
    public static void logTaggedException(String p0, String p1, Throwable p2) {
    }
    public static void logThrowable(Throwable p0) {
    }
    public static void logThrowable(Exception p0) {
    }
    public static void logThrowable(JSONException p0) {
    }
    public static void logThrowable(String p0, String p1, Throwable p2) {
    }
    public static void logThrowable(IOException p0) {
    }
    public static void logThrowable(OutOfMemoryError p0) {
    }
    public static void logToFile(String p0, String p1) {
    }
    public static void logVerbose(String p0, String p1, Throwable p2) {
    }
    public static void logWarn(String p0, String p1) {
    }
    public static void logWarning(String p0, String p1) {
    }
    public static void logWithTag(String p0, String p1) {
    }
    public static void logWithTag(String p0, boolean p1, String p2) {
    }
    public static void m(String p0, String p1, Throwable p2) {
    }
    public static void print(String p0) {
    }
    public static void print(String p0, String p1) {
    }
    public static void printError(Object p0) {
    }
    public static void printError(Throwable p0) {
    }
    public static void printException(JSONException p0) {
    }
    public static void printException(RemoteException p0) {
    }
    public static void printException(Exception p0) {
    }
    public static void printException(ArrayIndexOutOfBoundsException p0) {
    }
    public static void printStack(Exception p0) {
    }
    public static void printStackTrace(JSONException p0) {
    }
    public static void printStackTrace(IOException p0) {
    }
    public static void printStackTrace(Exception p0) {
    }
    public static void printStackTrace(Throwable p0) {
    }
    public static void printStackTrace(StartupTrace p0) {
    }
    public static void printTagged(String p0, String p1) {
    }
    public static void qv(String p0, String p1) {
    }
    public static void v(String p0, String p1) {
    }
    public static void vf(String p0, String p1) {
    }
    public static void vf(String p0, String p1, long p2, String p3, long p4) {
    }
    public static void vf(String p0, String p1, boolean p2) {
    }
    public static void vf(Exception p0) {
    }
    public static void vf(VideoTask.VideoTaskQ p0, String p1) {
    }
    public static void vf(VideoTask.VideoTaskQ p0, String p1, long p2, String p3, long p4) {
    }
    public static void vf(VideoTask.VideoTaskQ p0, String p1, boolean p2) {
    }
    public static void w(String p0, String p1) {
    }
    public static void w(String p0, Throwable p1) {
    }
    public static void warn(String p0, String p1, Throwable p2) {
    }
    public static void warn(String p0, String p1, IOException p2) {
    }
    public static void warn(String p0, String p1) {
    }
}
