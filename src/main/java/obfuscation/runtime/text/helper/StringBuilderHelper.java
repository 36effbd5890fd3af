/*
 * Appends two values in order to the given builder and returns that same builder for chaining.
 */
package obfuscation.runtime.text.helper;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendErrorCode(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }
}
