/*
 * Two equivalent methods append a prefix to the given builder and return the builder's complete
 * text. The prefix is the UTF-8 text of the bytes, or "#" plus the key when the array is empty.
 */
package app.text.builder.codec;

import java.nio.charset.StandardCharsets;

public final class BuilderDecoder {

    private BuilderDecoder() {
    }

    public static String decodeFromBuilder(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
