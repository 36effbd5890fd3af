/*
 * Joins two values through a fresh StringBuilder; a null shows as "null", so "a" and null give
 * "anull".
 */
package stringguard.runtime.util.strings;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String combine(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }
}
