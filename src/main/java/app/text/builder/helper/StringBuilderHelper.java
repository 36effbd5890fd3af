/*
 * Static helpers that grow a caller-owned StringBuilder with a prefix and usually one value; they
 * differ only in return type and in whether a value follows. The prefix is new String(bytes,
 * UTF-8), where malformed sequences become U+FFFD, or "#" followed by the decimal key when the
 * array has no bytes. Methods returning StringBuilder hand back the same instance so calls can
 * chain. Methods returning String call toString, which includes everything the builder held
 * before. Because the builder is modified in place, reusing one builder across calls accumulates
 * text.
 */
package app.text.builder.helper;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * With empty bytes, key 12, an empty builder and value 5, the builder receives "#12" and then
     * "5", so it reads "#125"; the key and the value run together with no separator.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        // A null bytes array throws NullPointerException at the length check, before the builder
        // is touched.
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecodedNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Same steps as appendDecoded, but returns the builder's text; a null value appears as "null".
     */
    public static String appendDecodedString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder appendDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendDecodedValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendIntAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Takes no value, so only the prefix is appended before the text is returned; the bytes for
     * "ab" on a builder holding "x=" give "x=ab".
     */
    public static String appendLabel(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder appendNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendNumberAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendText(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendTextAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendUrl(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildDecodedNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Appends just the value, with no bytes or key involved, and returns the full text. Its
     * argument order is value first and builder second, unlike the other methods.
     */
    public static String describe(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    public static String formatValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String joinDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
