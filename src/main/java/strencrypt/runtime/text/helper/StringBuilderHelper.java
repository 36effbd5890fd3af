/*
 * Appends the bytes' UTF-8 text, or "#" and the key if empty, then the char's numeric code, so 'A'
 * appends 65.
 */
package strencrypt.runtime.text.helper;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendUnicodeEscape(byte[] bytes, int key, StringBuilder builder, char c) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append((int) c);
    }
}
