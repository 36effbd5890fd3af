package guard.strings.text.builder;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendAndLog(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }

    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }

    public static String joinWithLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String joinWithString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
