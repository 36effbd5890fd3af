/*
 * Renders a throwable's full stack trace as a string through Android's Log utility.
 */
package runtime.errors.format.internal.trace.text;

import android.util.Log;

public final class ExceptionFormatter {

    private ExceptionFormatter() {
    }

    public static String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
