/*
 * Returns the full stack trace text of a throwable, including its causes. Log.getStackTraceString
 * gives no text for null, or when an UnknownHostException appears in the cause chain.
 */
package attachBaseContext.diagnostics.errors.support.text.format;

import android.util.Log;

public final class ThrowableFormatter {

    private ThrowableFormatter() {
    }

    public static String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
