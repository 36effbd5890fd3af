package lib.strings.builder.helper;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendEntryAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder appendField(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendFieldAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendTextAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String makeLayoutParams(Object value1, Object value2, Object value3, Object value4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(value4).toString();
    }
}
