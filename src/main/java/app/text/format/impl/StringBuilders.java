/*
 * Appends a UTF-8 prefix, or "#key" for empty bytes, then the value to the caller's builder, and
 * returns the full text.
 */
package app.text.format.impl;

import java.nio.charset.StandardCharsets;

public final class StringBuilders {

    private StringBuilders() {
    }

    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
