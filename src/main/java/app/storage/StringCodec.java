/*
 * Converts strings to and from Base64 text through Base64Codec, using the platform default charset
 * both ways, and returns an empty string when decoding yields null.
 */
package app.storage;

public final class StringCodec {
    private StringCodec() {

    }

    public static String encode(String str) {
        return Base64Codec.encode(str.getBytes());
    }

    public static String decode(String str) {
        byte[] bytes = Base64Codec.decode(str);
        if (bytes != null) {
            return new String(bytes);
        }
        return "";
    }

}
