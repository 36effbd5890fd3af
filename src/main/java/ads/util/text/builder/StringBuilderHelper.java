package ads.util.text.builder;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder logWithDecoded(byte[] bytes, int key, StringBuilder builder, Object value1, Object value2) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value1).append(value2);
    }

    public static StringBuilder logWithValue(StringBuilder builder, Object value1, Object value2) {
        return builder.append(value1).append(value2);
    }
}
