/*
 * Converts a throwable to its stack trace text through Android's Log utility.
 */
package shield.support.diagnostics.runtime.errors.format;

import android.util.Log;

public final class AdLogger {

    private AdLogger() {
    }

    public static String toStackString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
