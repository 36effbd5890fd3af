/*
 * Appends the UTF-8 text of the bytes, or "#" and the key when the array is empty, then a value,
 * and returns the builder's full text.
 */
package sdk.strings.concat;

import java.nio.charset.StandardCharsets;

public final class ConcatDecoder {

    private ConcatDecoder() {
    }

    public static String decodeAndAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
