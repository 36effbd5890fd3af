package strings.runtime.logging.support;

import android.util.Log;

public final class LogHelper {

    private LogHelper() {
    }

    public static void logFlag(StringBuilder builder, Object flag, String tag) {
        Log.d(tag, builder.append(flag).toString());
    }
}
