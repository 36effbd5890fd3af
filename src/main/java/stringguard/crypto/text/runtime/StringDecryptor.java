/*
 * Returns the bytes as UTF-8 text, or "#" plus key when empty, e.g. key 8 gives "#8".
 */
package stringguard.crypto.text.runtime;

import java.nio.charset.StandardCharsets;

public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
