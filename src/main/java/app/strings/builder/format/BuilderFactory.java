/*
 * Both methods append decoded text, or "#" and the key when the array is empty, then the value,
 * and return the builder's entire text; their code is identical. A null builder or array throws
 * NullPointerException.
 */
package app.strings.builder.format;

import java.nio.charset.StandardCharsets;

public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static String composeWithBuilder(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
