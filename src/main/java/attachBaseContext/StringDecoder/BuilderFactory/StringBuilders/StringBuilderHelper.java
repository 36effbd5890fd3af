/*
 * Appends two values in order to the caller's builder and returns its full text, with earlier
 * contents first.
 */
package attachBaseContext.StringDecoder.BuilderFactory.StringBuilders;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String build(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }
}
