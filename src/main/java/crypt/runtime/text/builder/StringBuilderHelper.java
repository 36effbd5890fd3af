/*
 * appendAll and appendDecoded add text to the caller's builder, while pathExists checks the file
 * system.
 */
package crypt.runtime.text.builder;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder appendAll(StringBuilder builder, Object value1, Object value2, Object value3) {
        return builder.append(value1).append(value2).append(value3);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static boolean pathExists(Object path) {
        // A null path becomes the text "null" here, so it checks a file of that name relative to
        // the working directory.
        return new File(String.valueOf(path)).exists();
    }
}
