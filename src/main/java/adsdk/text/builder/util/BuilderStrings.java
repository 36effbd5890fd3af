/*
 * Appends decoded bytes, then a value, to a caller's builder; empty bytes become # plus the key.
 * The two appendDecoded methods behave the same and return the builder, while buildDecoded returns
 * the resulting String; the builder keeps the appended text in every case.
 */
package adsdk.text.builder.util;

import java.nio.charset.StandardCharsets;

public final class BuilderStrings {

    private BuilderStrings() {
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder appendDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String buildDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
