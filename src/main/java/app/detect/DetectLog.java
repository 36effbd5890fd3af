/*
 * Package-private helpers that write debug, info or error lines under the tag DetectLog. The error
 * form also logs the throwable.
 */
package app.detect;

import android.util.Log;

final class DetectLog {
    private static final String TAG = DetectLog.class.getSimpleName();

    private DetectLog() {
    }

    static void logDebug(String message) {
        Log.d(TAG, message);
    }

    static void logInfo(String message) {
        Log.i(TAG, message);
    }

    static void logError(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
