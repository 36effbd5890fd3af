/*
 * Three independent helpers: a null-tolerant file existence check, concatenation of a prefix with
 * a number, and appending decoded text followed by an int.
 */
package app.common.util.helper;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean exists(String path) {
        // A null path returns false before the File constructor, which would throw on null.
        return path != null && new File(path).exists();
    }

    public static String withTtl(String prefix, int ttl) {
        // Prefix "t" with ttl 30 gives "t30". A null prefix gives "null30".
        return prefix + ttl;
    }

    public static StringBuilder appendDecoded(byte[] bytes, int index, StringBuilder builder, int value) {
        // The int value is appended after the text, so empty bytes, index 1 and value 5 add "#15".
        return builder.append(bytes.length == 0 ? "#" + index : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }
}
