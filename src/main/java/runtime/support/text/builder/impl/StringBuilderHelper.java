/*
 * Small helpers that seed or join values in a new StringBuilder, and check whether a path exists
 * on disk.
 */
package runtime.support.text.builder.impl;

import java.io.File;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder builder(Object value) {
        return new StringBuilder().append(value);
    }

    public static String concat(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2).toString();
    }

    /**
     * String.valueOf turns a null argument into the relative path "null".
     */
    public static boolean fileExists(Object path) {
        return new File(String.valueOf(path)).exists();
    }

    /**
     * Same as concat but returns the builder, so callers can keep appending.
     */
    public static StringBuilder joinToBuilder(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2);
    }
}
