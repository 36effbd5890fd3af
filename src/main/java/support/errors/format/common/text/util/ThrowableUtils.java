/*
 * Returns the throwable's stack trace as text using Android's Log.getStackTraceString helper.
 */
package support.errors.format.common.text.util;

import android.util.Log;

public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
