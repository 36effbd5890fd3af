/*
 * append adds a value and returns the builder. decode and decodeMessage both append decoded text
 * and return the builder's full text.
 */
package attachBaseContext.StringDecoder.BuilderFactory.helper;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Takes the value first and the builder second; a null value appends "null".
     */
    public static StringBuilder append(Object value, StringBuilder builder) {
        return builder.append(value);
    }

    /**
     * Decoded text is the bytes as UTF-8, or "#" and the key for an empty array, such as "#11" for
     * key 11.
     */
    public static String decode(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String decodeMessage(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
