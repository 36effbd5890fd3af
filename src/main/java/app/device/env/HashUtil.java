/*
 * Turns text into a digest string in two ways. hashString formats each digest byte through
 * Integer.toHexString. digestText routes the bytes through bytesToHex and byteToHex, which look up
 * two HEX_DIGITS entries per byte. Each method requests its algorithm by its own encoded name. On
 * failure hashString returns an empty string, while digestText returns whatever digest held when
 * the exception was thrown.
 */
package app.device.env;

import com.Oo.oo.OOoO.NativeStringDecoder;
import app.support.text.codec.decoder.StringDecoder;

import java.security.MessageDigest;

public final class HashUtil {
    private HashUtil() {
    }

    private static final int MASK_BYTE = 0xFF;

    private static final int HEX_SUFFIX_LENGTH = 6;

    private static final int MASK_HIGH = 0xFFFFFF00;

    /**
     * Sixteen entries, indexed by a half-byte value from 0 to 15 as byteToHex computes it.
     */
    private static final String[] HEX_DIGITS = {NativeStringDecoder.decodeString(new byte[]{},215), StringDecoder.decode(new byte[]{},186), NativeStringDecoder.decodeString(new byte[]{},1),
            StringDecoder.decode(new byte[]{},15), StringDecoder.decode(new byte[]{},216), NativeStringDecoder.decodeString(new byte[]{},86), StringDecoder.decode(new byte[]{},180),
            StringDecoder.decode(new byte[]{},222), StringDecoder.decode(new byte[]{},160), NativeStringDecoder.decodeString(new byte[]{},215), StringDecoder.decode(new byte[]{},116),
            StringDecoder.decode(new byte[]{},79), StringDecoder.decode(new byte[]{},26), StringDecoder.decode(new byte[]{},95), NativeStringDecoder.decodeString(new byte[]{},109),
            NativeStringDecoder.decodeString(new byte[]{},68)};

    /**
     * @param input 输入字符串
     * @return hash 结果
     */
    public static String hashString(String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(NativeStringDecoder.decodeString(new byte[]{-97,-37,-20},57));
            // getBytes uses the platform default charset. A null input throws here, and the catch
            // below then yields an empty string.
            byte[] digest = messageDigest.digest(input.getBytes());
            StringBuilder hexStringBuilder = new StringBuilder();
            for (byte b : digest) {
                // & binds tighter than |, so the byte is first masked to 0..255 and then given
                // fixed high bits. The eight-character hex result is cut to its last two
                // characters, which keeps a leading zero. Example: byte 5 gives ffffff05, then 05;
                // byte -1 gives ffffffff, then ff.
                hexStringBuilder.append(Integer.toHexString(MASK_HIGH | b & MASK_BYTE).substring(HEX_SUFFIX_LENGTH));
            }
            return hexStringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param input 输入字符串
     * @return hash 结果
     */
    public static String digestText(String input) {
        // A null input throws at new String, the exception is swallowed, and null is returned.
        String digest = null;
        try {
            digest = new String(input);
            MessageDigest messageDigest = MessageDigest.getInstance(NativeStringDecoder.decodeString(new byte[]{},75));
            digest = bytesToHex(messageDigest.digest(digest.getBytes()));
        } catch (Exception e) {
        }
        return digest;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; ++i) {
            buffer.append(byteToHex(bytes[i]));
        }
        return buffer.toString();
    }

    private static String byteToHex(byte bByte) {
        int iRet = bByte;
        // Java bytes are signed. Adding 256 maps -128..-1 onto 128..255 so that both indexes below
        // stay within 0..15. Example: -86 becomes 170, which splits into 10 and 10.
        if (iRet < 0) {
            iRet += 256;
        }
        int iD1 = iRet / 16;
        int iD2 = iRet % 16;
        return HEX_DIGITS[iD1] + HEX_DIGITS[iD2];
    }
}
