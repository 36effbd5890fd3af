/*
 * Static helpers that append to a caller's StringBuilder. The text part is the bytes read as
 * UTF-8, or "#" plus the key when the array is empty, followed by a value.
 */
package ad.common.format.message;

import java.nio.charset.StandardCharsets;

public final class MessageBuilder {

    private MessageBuilder() {
    }

    /**
     * Returns the builder itself for further chaining. With empty bytes, key 7 and value "x", it
     * appends "#7x".
     */
    public static StringBuilder appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Appends the value to the builder and returns the builder's whole text, including anything
     * already in it.
     */
    public static String buildWithAd(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    /**
     * buildWithDecodedInt, buildWithDecodedText and closeWithDecodedInt behave identically. Each
     * appends the text and the value, then returns the builder's whole text.
     */
    public static String buildWithDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildWithDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String closeWithDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
