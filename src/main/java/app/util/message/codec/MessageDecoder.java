/*
 * Appends a label, which is UTF-8 bytes or "#" plus key when bytes is empty, then a value, and
 * returns the builder's full contents.
 */
package app.util.message.codec;

import java.nio.charset.StandardCharsets;

public final class MessageDecoder {

    private MessageDecoder() {
    }

    public static String decodeWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
