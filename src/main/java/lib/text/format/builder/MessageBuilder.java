package lib.text.format.builder;

import java.nio.charset.StandardCharsets;

public class MessageBuilder {

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static void appendPair(byte[] bytes, int key, StringBuilder builder, String value) {
        builder.append(text(bytes)).append(value);
    }

    public static void appendJoined(byte[] bytes, int key, StringBuilder builder, String value) {
        builder.append(text(bytes)).append(value);
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(text(bytes)).toString();
    }
}
