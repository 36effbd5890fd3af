/*
 * Renders a throwable's stack trace into a string through Android's Log utility.
 */
package support.runtime.diagnostics.common.util.errors;

import android.util.Log;

public final class Logger2 {

    private Logger2() {
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
