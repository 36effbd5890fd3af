/*
 * startWith and startWithBoth begin a new builder, and appendWithDecoded extends the caller's
 * builder. The two finishing methods append decoded text and return the whole string. Decoded text
 * is the bytes as UTF-8, or "#" and the key for an empty array.
 */
package attachBaseContext.StringDecoder.concat.chain;

import java.nio.charset.StandardCharsets;

public final class StringChain {

    private StringChain() {
    }

    /**
     * appendAndBuild and appendAndFinish are identical. A builder holding "id=", with empty bytes
     * and key 8, gives "id=#8".
     */
    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendAndFinish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Returns the builder rather than text, so the chain can continue.
     */
    public static StringBuilder appendWithDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder startWith(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * startWithBoth(1, 2) gives a builder holding "12"; null values become "null".
     */
    public static StringBuilder startWithBoth(Object value1, Object value2) {
        return new StringBuilder().append(value1).append(value2);
    }
}
