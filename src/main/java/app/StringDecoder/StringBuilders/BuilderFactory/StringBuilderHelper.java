package app.StringDecoder.StringBuilders.BuilderFactory;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value1, Object value2) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value1).append(value2);
    }

    public static StringBuilder appendRequestLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendUrl(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }
}
