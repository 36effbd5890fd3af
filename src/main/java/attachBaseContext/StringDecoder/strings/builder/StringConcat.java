/*
 * Appends two values in order and returns the same builder for chaining; null values append
 * "null".
 */
package attachBaseContext.StringDecoder.strings.builder;

public final class StringConcat {

    private StringConcat() {
    }

    public static StringBuilder concat(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }
}
