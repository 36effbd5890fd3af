/*
 * Finishes a caller's StringBuilder into a String after appending either decoded bytes and a
 * value, or two values. Each method writes into the builder passed in, so the caller's builder
 * keeps the appended text.
 */
package adlib.text.format.builder;

import java.nio.charset.StandardCharsets;

public final class TextBuilders {

    private TextBuilders() {
    }

    /**
     * Empty bytes append # plus the key in place of UTF-8 text; joinDecoded behaves the same way.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String join(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
