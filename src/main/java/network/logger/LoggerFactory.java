/*
 * Returns a new TaggedLogger on each call, and that logger writes info and warning lines under the
 * tag fixed when it was made. A null message is logged as "null".
 */
package network.logger;

import android.util.Log;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static TaggedLogger getLogger(String tag) {
        return new TaggedLogger(tag);
    }

    public static final class TaggedLogger {
        private final String tag;

        TaggedLogger(String tag) {
            this.tag = tag;
        }

        public void info(String message) {
            Log.i(tag, String.valueOf(message));
        }

        public void warn(String message) {
            Log.w(tag, String.valueOf(message));
        }
    }
}
