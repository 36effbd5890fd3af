/*
 * Appends to the caller's builder and returns its full content as a String. One method appends
 * only the value. The other two run identical code, adding UTF-8 text from the bytes, or "#" plus
 * the key when there are none, before the value. The builder is changed, so reusing it makes the
 * text grow.
 */
package util.text;

import java.nio.charset.StandardCharsets;

public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String buildAdMessage(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    public static String buildApkMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildLongMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
