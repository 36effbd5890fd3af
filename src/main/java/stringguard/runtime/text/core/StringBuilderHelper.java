/*
 * Appends two values to the caller's builder in order and returns its full contents.
 */
package stringguard.runtime.text.core;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }
}
