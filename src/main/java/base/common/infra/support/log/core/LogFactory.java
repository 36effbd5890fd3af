/*
 * Hands out tagged loggers that forward debug and warning messages to Android Log under the tag
 * fixed at creation; each getLogger call builds a new instance.
 */
package base.common.infra.support.log.core;

import android.util.Log;

public final class LogFactory {

    private LogFactory() {
    }

    public static Logger2 getLogger(String tag) {
        return new Logger2(tag);
    }

    public static final class Logger2 {
        private final String tag;

        Logger2(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            // String.valueOf maps a null message to the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(message));
        }

        public void warn(String message) {
            Log.w(tag, String.valueOf(message));
        }
    }
}
