/*
 * Starts a new StringBuilder holding value's text, and a null value appears as "null".
 */
package obfuscation.runtime.helpers.builder;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
