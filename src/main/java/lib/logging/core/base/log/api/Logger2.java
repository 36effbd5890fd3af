/*
 * forTag makes a new logger holding one tag on each call. log writes at debug level under that
 * tag, and a null message becomes "null".
 */
package lib.logging.core.base.log.api;

import android.util.Log;

public final class Logger2 {
    private final String tag;

    private Logger2(String tag) {
        this.tag = tag;
    }

    public static Logger2 forTag(String tag) {
        return new Logger2(tag);
    }

    public void log(String message) {
        Log.d(tag, String.valueOf(message));
    }
}
