/*
 * Static helpers that build messages in a StringBuilder the caller supplies. Each helper appends
 * decoded text, which is UTF-8 from the bytes or "#" plus the key when the array is empty, and may
 * then append one further value. A message usually begins with start, which creates the builder,
 * and ends with one of the finish methods, which return the String. The builder is changed in
 * place, so the same instance keeps growing across calls.
 */
package attachBaseContext.strings.builders.concat;

import java.nio.charset.StandardCharsets;

public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static StringBuilder appendDecodedAndNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String finishWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finishWithDecodedAndNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String finishWithDecodedAndText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * append(Object) uses String.valueOf, so a null value becomes the text "null".
     */
    public static StringBuilder start(Object value) {
        return new StringBuilder().append(value);
    }
}
