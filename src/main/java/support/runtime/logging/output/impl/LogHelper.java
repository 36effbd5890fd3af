package support.runtime.logging.output.impl;

import android.util.Log;

public final class LogHelper {

    private LogHelper() {
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
