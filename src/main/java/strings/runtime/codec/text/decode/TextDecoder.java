/*
 * Decodes the bytes as UTF-8 text; empty input returns "#" plus the key, e.g. "#2".
 */
package strings.runtime.codec.text.decode;

import java.nio.charset.StandardCharsets;

public final class TextDecoder {

    private TextDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
