package ad.text.format.internal;

import java.nio.charset.StandardCharsets;

import ad.core.container.AdData;

public class MessageBuilder {
    private static String decode(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, String value) {
        builder.append(decode(bytes)).append(value);
    }

    public static String appendDecodedSecond(byte[] bytes, int key, StringBuilder builder, String value) {
        return builder.append(value).append(decode(bytes)).toString();
    }

    public static String appendDecodedThird(byte[] bytes, int key, StringBuilder builder, String value) {
        return builder.append(decode(bytes)).append(value).toString();
    }

    public static String appendAdInfo(AdData adData, StringBuilder builder) {
        return builder.append(adData).toString();
    }
}
