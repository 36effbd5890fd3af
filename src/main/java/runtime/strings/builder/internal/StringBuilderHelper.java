/*
 * Appends three values in order to the given builder and returns it for chaining; nulls become
 * "null".
 */
package runtime.strings.builder.internal;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendAll(StringBuilder builder, Object value1, Object value2, Object value3) {
        return builder.append(value1).append(value2).append(value3);
    }
}
