/*
 * Small helpers that build strings from byte-derived prefixes, ints and AdData parameters. The two
 * decoding helpers share a private decode which, unlike the other decoders, also accepts a null
 * array.
 */
package ad.support.string.format;

import java.nio.charset.StandardCharsets;

import ad.core.container.AdData;

public class TextHelper {
    /**
     * A null array gives an empty string, an empty array gives "#" and the key (key 3 gives "#3"),
     * and anything else is read as UTF-8.
     */
    private static String decode(byte[] bytes, int key) {
        return bytes == null ? "" : bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder, String value) {
        return builder.append(decode(bytes, key)).append(value).toString();
    }

    public static void appendDecodedInt(byte[] bytes, int key, StringBuilder builder, int value) {
        builder.append(decode(bytes, key)).append(value);
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String appendParams(AdData adData, StringBuilder builder) {
        // With a null adData, StringBuilder.append writes the four characters "null".
        return builder.append(adData == null ? null : adData.getParams()).toString();
    }

    public static String sign(String signedKey, String payload) {
        // Joins the two strings with signedKey first.
        return signedKey + payload;
    }
}
