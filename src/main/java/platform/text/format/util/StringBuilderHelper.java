/*
 * concat and joinIds each fill a new builder with two values in order and return its text, so a
 * null value shows as "null". The four formatLog methods share one body. Each appends to the
 * caller's builder the bytes' UTF-8 text, or "#" plus key when the array is empty, then value, and
 * returns the whole text.
 */
package platform.text.format.util;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * For example, concat(1, "b") gives "1b", and joinIds gives the same result for the same
     * arguments.
     */
    public static String concat(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }

    /**
     * For example, a builder holding "x=", empty bytes, key 8 and value 3 give "x=#83", and the
     * value's type changes nothing.
     */
    public static String formatLog(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String formatLogInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String formatLogNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String formatLogText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String joinIds(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }
}
