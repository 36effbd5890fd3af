/*
 * Appends decoded text, then a value, to the caller's builder; decoded text is the bytes as UTF-8,
 * or "#" and the key for an empty array. appendInt returns the builder for chaining, while
 * appendIntAndBuild and appendLongAndBuild return identical full text.
 */
package attachBaseContext.StringDecoder.BuilderFactory.StringCrypt.StringDecoder;

import java.nio.charset.StandardCharsets;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * value accepts any object, so empty bytes, key 3 and value 8 append "#38".
     */
    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * The builder keeps the appended text after its contents are returned.
     */
    public static String appendIntAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendLongAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
