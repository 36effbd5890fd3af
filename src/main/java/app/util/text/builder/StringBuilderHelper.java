/*
 * Static helpers that either start a new StringBuilder or extend a caller's one. Methods returning
 * StringBuilder leave it open for more appends; methods returning String finish with toString.
 * Labelled methods first append the UTF-8 text of bytes, or "#" plus key when bytes is empty.
 * combineHash is the one step that is not about text.
 */
package app.util.text.builder;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * Uses a new builder, so the result holds only the two values; "id" and 5 give "id5".
     */
    public static String appendAndBuild(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }

    /**
     * Same join as the other overload, but after whatever the caller's builder already holds.
     */
    public static String appendAndBuild(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    /**
     * Appends only the label and returns the full contents.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Overload chosen by the extra value argument; it returns the builder instead of a String.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Same appends as appendDecoded with a value, but finished with toString.
     */
    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecodedKey(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Appends only the label and returns the full contents, like appendDecoded without a value.
     */
    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder appendDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendDecodedThenNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedThenText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder appendLabeled(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Joins two values in a new builder; 1 and 2 give "12", not 3.
     */
    public static String appendNumber(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }

    /**
     * Same steps as appendDecodedAndBuild.
     */
    public static String buildWithIndex(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildWithObject(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildWithValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Adds value's hash, or 0 for null, to result and multiplies by prime. For example, null, 3
     * and 31 give (3+0)*31 = 93. Int overflow wraps around without an error.
     */
    public static int combineHash(Object value, int result, int prime) {
        return (result + (value == null ? 0 : value.hashCode())) * prime;
    }

    /**
     * Starts a new builder holding value's text.
     */
    public static StringBuilder createBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Appends two values to the caller's builder and returns the full contents.
     */
    public static String finishToString(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    /**
     * Joins two values in a new builder with no separator.
     */
    public static String formatCode(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * Returns the argument itself; no new builder is created.
     */
    public static StringBuilder newBuilder(StringBuilder builder) {
        return builder;
    }
}
