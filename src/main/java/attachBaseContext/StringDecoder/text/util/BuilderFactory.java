/*
 * Starts a builder from a string. A null start throws NullPointerException, unlike the
 * append-based factories, which write "null".
 */
package attachBaseContext.StringDecoder.text.util;

public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
