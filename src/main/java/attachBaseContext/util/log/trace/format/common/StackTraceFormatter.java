/*
 * Renders a throwable's stack trace as a String by handing it to the Android Log utility.
 */
package attachBaseContext.util.log.trace.format.common;

import android.util.Log;

public final class StackTraceFormatter {

    private StackTraceFormatter() {
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
