/*
 * Starts a new StringBuilder that holds the text of a value; a null value becomes the text null.
 */
package adcore.lang.builder.text;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
