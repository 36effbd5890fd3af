/*
 * Returns the UTF-8 text of the bytes, or "#" plus the key, such as "#5", when the array is empty.
 */
package ad.strings.decode.table.impl;

import java.nio.charset.StandardCharsets;

public final class StringTableDecoder {

    private StringTableDecoder() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }
}
