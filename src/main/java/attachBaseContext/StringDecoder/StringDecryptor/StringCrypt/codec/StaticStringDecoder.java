/*
 * Converts bytes to UTF-8 text. For an empty array the result is "#" and the key, such as "#27";
 * the key has no effect otherwise.
 */
package attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.codec;

import java.nio.charset.StandardCharsets;

public final class StaticStringDecoder {

    private StaticStringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
