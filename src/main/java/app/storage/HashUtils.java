/*
 * Turns strings into hex text of their MessageDigest hashes, with algorithm names decoded at run
 * time. hashWithKey formats each digest byte with Integer.toHexString. digestHex goes through
 * toHex and byteToHex, which look up each half-byte in the sixteen-entry HEX_TABLE. Neither method
 * throws: hashWithKey returns an empty string on any exception, and digestHex returns its copied
 * input or null.
 */
package app.storage;

import com.Oo.oo.OOoO.NativeStringDecoder;

import common.text.StringDecoder;

import java.security.MessageDigest;

public final class HashUtils {

    private static final int BYTE_MASK = 255;
    private static final int HEX_PREFIX_LENGTH = 6;
    private static final int HIGH_BITS = -256;

    /**
     * Indexed by half-byte value 0 to 15 in byteToHex, so the order of the entries decides which
     * digit each value prints as.
     */
    private static final String[] HEX_TABLE = {NativeStringDecoder.decodeString(new byte[]{}, 195),
            NativeStringDecoder.decodeString(new byte[]{}, 16),
            NativeStringDecoder.decodeString(new byte[]{}, 155),
            StringDecoder.decode(new byte[]{}, 52),
            NativeStringDecoder.decodeString(new byte[]{}, 252),
            StringDecoder.decode(new byte[]{}, 43),
            StringDecoder.decode(new byte[]{}, 199),
            StringDecoder.decode(new byte[]{}, 126),
            StringDecoder.decode(new byte[]{}, 65),
            NativeStringDecoder.decodeString(new byte[]{}, 232),
            StringDecoder.decode(new byte[]{}, 220),
            StringDecoder.decode(new byte[]{}, 251),
            NativeStringDecoder.decodeString(new byte[]{}, 196),
            StringDecoder.decode(new byte[]{}, 36),
            StringDecoder.decode(new byte[]{}, 208),
            StringDecoder.decode(new byte[]{}, 125)};

    private HashUtils() {}

    private static String toHex(byte[] data) {
        var sb = new StringBuffer();
        for (int i = 0; i < data.length; i++)
            sb.append(byteToHex(data[i]));
        return sb.toString();
    }

    public static String hashWithKey(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{54, 54, 43, 89, 10}, 235));
            // getBytes uses the platform default charset, so the same text can hash differently
            // across charsets. A null value throws NullPointerException, which the catch turns
            // into the empty-string result.
            byte[] dig = digest.digest(value.getBytes());
            StringBuilder sb = new StringBuilder();
            // OR-ing with 0xffffff00 sets the top 24 bits, so toHexString always yields eight
            // characters and substring(6) keeps the last two. For example, byte 0x0A gives
            // "ffffff0a" and then "0a", so every byte adds exactly two digits.
            for (byte b : dig) sb.append(Integer.toHexString((b & 0xFF) | 0xffffff00).substring(6));
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // On failure this returns the copied input, or null if the input was null.
    public static String digestHex(String s) {
        String hash = null;
        try {
            hash = new String(s);
            MessageDigest md = MessageDigest.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 127));
            // hash is replaced only after the digest succeeds, so a failing getInstance leaves the
            // copy from the previous step as the result.
            hash = toHex(md.digest(hash.getBytes()));
        } catch (Exception e) {}
        return hash;
    }

    private static String byteToHex(byte b) {
        var i = (int) b;
        // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255. For example, -1
        // becomes 255 and picks HEX_TABLE[15] twice, while 60 picks entries 3 and 12.
        if (i < 0) {
            i = i + 256;
        }
        return HEX_TABLE[i / 16] + HEX_TABLE[i % 16];
    }
}
