/*
 * Both methods append a prefix (the UTF-8 bytes, or "#"+key when empty) and one value, then return
 * the builder's text rather than the builder.
 */
package app.strings.messages.core;

import java.nio.charset.StandardCharsets;

public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Shares appendDecoded's body; a null value appears as "null".
     */
    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
