/*
 * Reads the byte array as UTF-8; the key is used only when the array is empty, where it gives a
 * result like "#12".
 */
package strings.codec.secondary.text.decoder;

import java.nio.charset.StandardCharsets;

public final class SecondaryStringDecoder {

    private SecondaryStringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
