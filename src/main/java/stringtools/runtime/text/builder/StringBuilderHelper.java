/*
 * Appends both values in order to the given builder and returns that same builder for chaining.
 */
package stringtools.runtime.text.builder;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendAll(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }
}
