/*
 * Appends the bytes' UTF-8 text to a builder and returns the builder's full text, with "#" plus
 * the key in place of an empty array. appendDecoded and concatDecoded behave identically, and
 * builderOf starts a builder from a value's string form.
 */
package stringcrypt.runtime.builder.codec;

import java.nio.charset.StandardCharsets;

public final class BuilderStringDecoder {

    private BuilderStringDecoder() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }

    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
