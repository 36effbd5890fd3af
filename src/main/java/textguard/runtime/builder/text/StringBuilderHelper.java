/*
 * Appends the bytes decoded as UTF-8, or "#" with the key when there are none, and returns the
 * builder's complete text.
 */
package textguard.runtime.builder.text;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String decodeAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
