/*
 * Returns the bytes decoded as UTF-8, or "#" plus key when the array is empty, so key 8 gives
 * "#8".
 */
package lib.text.strings.decode.impl;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
