/*
 * Appends the id in unsigned hex, so 255 becomes "ff" and -1 becomes "ffffffff", then logs the
 * builder at debug level.
 */
package support.runtime.logging.helper;

import android.util.Log;

public final class ResourceLogHelper {

    private ResourceLogHelper() {
    }

    public static void logResourceId(int id, StringBuilder builder, String tag) {
        Log.d(tag, builder.append(Integer.toHexString(id)).toString());
    }
}
