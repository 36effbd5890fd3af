/*
 * Builds text by appending values: format appends three values to a builder and returns its full
 * text, and newBuilder starts from one.
 */
package shield.support.text.helpers;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String format(StringBuilder builder, Object value1, Object value2, Object value3) {
        return builder.append(value1).append(value2).append(value3).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
