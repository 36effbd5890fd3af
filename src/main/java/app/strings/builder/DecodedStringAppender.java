/*
 * Appends decoded text, or "#" and the key for empty bytes, then the value's text, and returns the
 * same builder so calls can be chained.
 */
package app.strings.builder;

import java.nio.charset.StandardCharsets;

public final class DecodedStringAppender {

    private DecodedStringAppender() {
    }

    public static StringBuilder append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }
}
