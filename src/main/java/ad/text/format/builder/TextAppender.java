package ad.text.format.builder;

import java.nio.charset.StandardCharsets;

public final class TextAppender {

    private TextAppender() {
    }

    public static StringBuilder appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value1, Object value2) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value1).append(value2);
    }

    public static StringBuilder appendLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendPrefix(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }
}
