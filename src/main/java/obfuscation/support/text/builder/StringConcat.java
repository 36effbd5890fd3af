/*
 * begin starts a builder from a value. finish appends the bytes' UTF-8 text, or "#" plus key when
 * the array is empty, then value, and returns the full text. For example, begin(1) followed by
 * finish with empty bytes, key 4 and value 2 gives "1#42".
 */
package obfuscation.support.text.builder;

import java.nio.charset.StandardCharsets;

public final class StringConcat {

    private StringConcat() {
    }

    public static StringBuilder begin(Object value) {
        return new StringBuilder().append(value);
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
