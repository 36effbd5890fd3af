/*
 * Appends a text prefix and then a value to a caller-supplied StringBuilder, through a nested
 * holder class that has no instances. The prefix is the bytes read as UTF-8, or "#" followed by
 * the key when the array is empty.
 */
package app.text.builder;

import java.nio.charset.StandardCharsets;

public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static final class StringBuilderHelper {

        private StringBuilderHelper() {
        }

        public static String buildDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
        }

        /**
         * Returns the same builder it was given, so callers can keep appending; the other two
         * methods call toString on it instead.
         */
        public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
        }

        public static String decodeInto(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
        }
    }
}
