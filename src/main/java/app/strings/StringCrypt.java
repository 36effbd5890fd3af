/*
 * Reads the bytes as UTF-8, or returns "#" plus the key for an empty array; a null array throws
 * NullPointerException.
 */
package app.strings;

import java.nio.charset.StandardCharsets;

public final class StringCrypt {

    private StringCrypt() {
    }

    public static String decrypt(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
