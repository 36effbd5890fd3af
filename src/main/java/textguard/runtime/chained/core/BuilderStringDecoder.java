/*
 * Both methods append a label to the caller's builder: the bytes as UTF-8, or "#" plus the key
 * when empty.
 */
package textguard.runtime.chained.core;

import java.nio.charset.StandardCharsets;

public final class BuilderStringDecoder {

    private BuilderStringDecoder() {
    }

    /**
     * Also appends value, with null giving "null", and returns the builder so more appends can
     * follow.
     */
    public static StringBuilder appendDecodedAndValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Returns the builder's entire text rather than the builder itself.
     */
    public static String decodeAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
