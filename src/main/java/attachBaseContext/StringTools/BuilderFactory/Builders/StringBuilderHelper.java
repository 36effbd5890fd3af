/*
 * Starts a new builder holding the value's text, or "null" for a null value.
 */
package attachBaseContext.StringTools.BuilderFactory.Builders;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder createBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
