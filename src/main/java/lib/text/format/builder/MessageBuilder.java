/*
 * Appends pieces to a caller-supplied StringBuilder, and each piece is the bytes decoded as UTF-8,
 * or "#" plus key when the array is empty. appendJoined and appendPair behave identically: each
 * appends value after the piece and returns the builder for chaining. finish appends a last piece
 * with no value and returns the whole text.
 */
package lib.text.format.builder;

import java.nio.charset.StandardCharsets;

public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static StringBuilder appendJoined(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendPair(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
