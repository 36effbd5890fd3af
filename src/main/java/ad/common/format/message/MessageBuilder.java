package ad.common.format.message;

import java.nio.charset.StandardCharsets;

import ad.core.container.AdData;

public class MessageBuilder {
    private static String decode(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String buildWithAd(AdData adData, StringBuilder builder) {
        return builder.append(adData).toString();
    }

    public static String buildWithDecodedText(byte[] bytes, int key, StringBuilder builder, String text) {
        return builder.append(decode(bytes)).append(text).toString();
    }

    public static void appendDecodedInt(byte[] bytes, int key, StringBuilder builder, int value) {
        builder.append(decode(bytes)).append(value);
    }

    public static String closeWithDecodedInt(byte[] bytes, int key, StringBuilder builder, int value) {
        return builder.append(decode(bytes)).append(value).toString();
    }

    public static String buildWithDecodedInt(byte[] bytes, int key, StringBuilder builder, int value) {
        return builder.append(decode(bytes)).append(value).toString();
    }
}
