/*
 * Appends the bytes' UTF-8 text, or "#" plus key when the array is empty, and returns the
 * builder's whole text.
 */
package obfuscation.strings.builder.decode;

import java.nio.charset.StandardCharsets;

public final class BuilderStringDecoder {

    private BuilderStringDecoder() {
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
