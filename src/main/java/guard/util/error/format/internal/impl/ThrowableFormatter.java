/*
 * Returns the throwable's stack trace as text through Log.getStackTraceString, which yields empty
 * text for null.
 */
package guard.util.error.format.internal.impl;

import android.util.Log;

public final class ThrowableFormatter {

    private ThrowableFormatter() {
    }

    public static String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
