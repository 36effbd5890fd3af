/*
 * Appends a byte-derived prefix, which is "#" plus the key when the array is empty, and then
 * value1 to the builder. It then logs the builder's full content at debug level with value2's text
 * as the tag; a null value2 gives the tag "null".
 */
package ad.text.format.helper;

import android.util.Log;
import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }
}
