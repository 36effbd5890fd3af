/*
 * Appends values to a caller's builder. appendDecoded returns the builder, while appendAdInfo and
 * the Second and Third variants return its whole content as a String. The decoded prefix is the
 * UTF-8 text of the bytes, or "#" plus the key when the array is empty, so key 9 gives "#9".
 */
package ad.text.format.internal;

import java.nio.charset.StandardCharsets;

public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String appendAdInfo(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendDecodedSecond(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedThird(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
