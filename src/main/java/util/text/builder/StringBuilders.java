/*
 * Starts a new builder with the value's String.valueOf text, so null becomes "null".
 */
package util.text.builder;

public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
