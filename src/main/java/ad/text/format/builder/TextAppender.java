/*
 * Appends a prefix and a value to a builder and returns the builder. The prefix is the UTF-8 text
 * of the bytes, or "#" plus the key for an empty array. appendAndLog also writes the whole builder
 * to the debug log, tagged with the text of value2.
 */
package ad.text.format.builder;

import android.util.Log;
import java.nio.charset.StandardCharsets;

public final class TextAppender {

    private TextAppender() {
    }

    public static StringBuilder appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value1, Object value2) {
        StringBuilder text = builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value1);
        Log.d(String.valueOf(value2), text.toString());
        return text;
    }

    public static StringBuilder appendLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendPrefix(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }
}
