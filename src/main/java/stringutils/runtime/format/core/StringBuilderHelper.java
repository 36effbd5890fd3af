/*
 * Builds strings in fresh builders: format joins a decoded label with two values, and wrap returns
 * the string form of any value.
 */
package stringutils.runtime.format.core;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * For example, label bytes "id=", value1 4 and value2 null give "id=4null"; empty bytes make
     * the label "#" plus the key.
     */
    public static String format(byte[] bytes, int key, Object value1, Object value2) {
        return new StringBuilder().append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value1).append(value2).toString();
    }

    public static String wrap(Object value) {
        return new StringBuilder().append(value).toString();
    }
}
