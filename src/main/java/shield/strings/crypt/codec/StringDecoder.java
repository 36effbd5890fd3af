/*
 * Decodes bytes as UTF-8; for an empty array the result is "#" and the key, e.g. "#3".
 */
package shield.strings.crypt.codec;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
