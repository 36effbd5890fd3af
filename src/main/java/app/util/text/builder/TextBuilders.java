/*
 * Starts a new builder holding the value's text, or "null" for a null value.
 */
package app.util.text.builder;

public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder startWith(Object value) {
        return new StringBuilder().append(value);
    }
}
