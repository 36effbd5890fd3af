/*
 * Appends the UTF-8 text of the bytes, or "#" and the key when the array is empty, and then a
 * value to a caller's builder. append returns the builder for chaining; appendAndGet returns its
 * whole text, including earlier content.
 */
package sdk.text.append.impl;

import java.nio.charset.StandardCharsets;

public final class TextAppender {

    private TextAppender() {
    }

    public static StringBuilder append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendAndGet(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
