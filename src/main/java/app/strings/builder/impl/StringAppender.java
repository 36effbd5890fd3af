/*
 * Appends a prefix and then value1 and value2 to the caller's builder, and returns that builder
 * for chaining. The prefix is the UTF-8 text of the bytes, or "#"+key if the array is empty.
 */
package app.strings.builder.impl;

import java.nio.charset.StandardCharsets;

public final class StringAppender {

    private StringAppender() {
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value1, Object value2) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value1).append(value2);
    }
}
