/*
 * appendAndBuild appends two values to the builder and returns its full text, and newBuilder
 * starts a builder from one value. For example, newBuilder("a") followed by appendAndBuild with
 * "b" and "c" gives "abc".
 */
package oooO0oo0.ooO0Oo00.text.builder;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
