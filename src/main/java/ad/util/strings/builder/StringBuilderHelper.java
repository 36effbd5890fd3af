/*
 * Appends two values to the builder and returns its entire content, including any earlier text.
 */
package ad.util.strings.builder;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String concat(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }
}
