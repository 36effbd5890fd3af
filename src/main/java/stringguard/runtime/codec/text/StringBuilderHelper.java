/*
 * Appends to a caller's builder either a plain value or decoded byte text, the latter finished
 * into a String.
 */
package stringguard.runtime.codec.text;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Takes value first and builder second, the reverse of the decode methods' order.
     */
    public static StringBuilder appendNumberType(Object value, StringBuilder builder) {
        return builder.append(value);
    }

    /**
     * decodeMessage and decodeText give the same result; empty bytes add "#" plus key.
     */
    public static String decodeMessage(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String decodeText(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
