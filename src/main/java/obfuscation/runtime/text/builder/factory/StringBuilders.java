/*
 * Starts a new StringBuilder holding value's text, and a null value appears as "null".
 */
package obfuscation.runtime.text.builder.factory;

public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
