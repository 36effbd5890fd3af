/*
 * Both methods append decoded text, or "#" and the key when the array is empty, then the value's
 * text to the caller's builder. The first returns the builder for chaining, and the second returns
 * its full text, including anything already in it.
 */
package app.strings.build.helper;

import java.nio.charset.StandardCharsets;

public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static StringBuilder appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendDecodedIntAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
