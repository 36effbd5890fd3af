/*
 * Converts between byte arrays and standard Base64 text, using the A–Z, a–z, 0–9, '+', '/'
 * alphabet with '=' padding. The static initializer fills both lookup tables once. encode walks
 * the input three bytes at a time and pads the final group. decode strips whitespace, validates
 * the text and rebuilds the bytes, returning null on malformed input instead of throwing.
 */
package app.storage;

/**
 * 全 Java 实现的 Base64
 */
public final class Base64Codec {

    private static final char PAD_CHAR = '=';
    private static final char[] ENCODE_TABLE;
    /**
     * Indexed by character code below ASCII_SIZE. Any entry not assigned in the initializer stays
     * -1, including '=', and isBase64Char uses that to reject non-alphabet characters.
     */
    private static final byte[] DECODE_TABLE;

    private static final int CHAR_TABLE_SIZE = 64;
    private static final int ASCII_SIZE = 128;

    private static final int HALF_WORD_BITS = 16;
    private static final int BITS_PER_GROUP = 24;
    private static final int CHARS_PER_GROUP = 4;


    private static final int BITS_PER_BYTE = 8;

    private static final int SIGN_BYTE_MIN = -128;

    static {
        DECODE_TABLE = new byte[ASCII_SIZE];
        for (int i = 0; i < ASCII_SIZE; i++) {
            DECODE_TABLE[i] = -1;
        }

        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        ENCODE_TABLE = new char[CHAR_TABLE_SIZE];
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }

        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * 将字节编码为 Base64 字符串
     *
     * @param input 待编码字节
     * @return 返回编码后的字符串
     */
    public static String encode(byte[] input) {
        if (input == null) {
            return null;
        }

        // Works in bits: the input splits into l whole 24-bit groups plus a remainder k of 0, 8 or
        // 16 bits, that is 0, 1 or 2 leftover bytes.
        int i = input.length * BITS_PER_BYTE;
        if (i == 0) {
            return "";
        }

        int k = i % BITS_PER_GROUP;
        int l = i / BITS_PER_GROUP;
        // A partial group still takes four characters because it is padded. For example, 5 bytes
        // give 40 bits, l = 1 and k = 16, so 8 characters are allocated.
        char[] arrayOfChar = (k != 0) ? new char[(l + 1) * CHARS_PER_GROUP] : new char[l * CHARS_PER_GROUP];
        int index = 0;

        int n = 0;
        int i2 = 0;
        while (n < l) {
            int i3 = input[i2++];
            byte b2 = input[i2++];
            byte b3 = input[i2++];
            byte b4 = (byte) (b2 & 0xF);
            byte b5 = (byte) (i3 & 0x3);
            // Java bytes are signed, so shifting a negative byte right copies the sign bit into
            // the high bits. XOR with 0xC0 (0xF0 and 0xFC for the larger shifts) clears them,
            // which keeps every table index in 0..63.
            byte b6 = (i3 & Integer.MIN_VALUE) == 0 ? (byte) (i3 >> 2)
                    : (byte) ((i3 >> 2) ^ 0xC0);
            byte b7 = (b2 & Integer.MIN_VALUE) == 0 ? (byte) (b2 >> 4)
                    : (byte) ((b2 >> 4) ^ 0xF0);
            byte b8 = (b3 & Integer.MIN_VALUE) == 0 ? (byte) (b3 >> 6)
                    : (byte) ((b3 >> 6) ^ 0xFC);
            // The four 6-bit indices are: the top six bits of byte one; its low two bits followed
            // by the high four of byte two; byte two's low four followed by byte three's top two;
            // and byte three's low six. "Man" becomes "TWFu".
            arrayOfChar[index++] = ENCODE_TABLE[b6];
            arrayOfChar[index++] = ENCODE_TABLE[b5 << 4 | b7];
            arrayOfChar[index++] = ENCODE_TABLE[b4 << 2 | b8];
            arrayOfChar[index++] = ENCODE_TABLE[b3 & 0x3F];
            n++;
        }

        // One leftover byte gives two characters and two pads. 0x4D gives index 19 ('T'), and its
        // low bits 01 shifted left by 4 give 16 ('Q'), so the result is "TQ==".
        if (k == 8) {
            byte b = input[i2];
            byte b2 = (byte) (b & 0x3);
            byte b3 = (b & Integer.MIN_VALUE) == 0 ? (byte) (b >> 2)
                    : (byte) ((b >> 2) ^ 0xC0);
            arrayOfChar[index++] = ENCODE_TABLE[b3];
            arrayOfChar[index++] = ENCODE_TABLE[b2 << 4];
            arrayOfChar[index++] = PAD_CHAR;
            arrayOfChar[index++] = PAD_CHAR;
        } else if (k == 16) {
            byte b = input[i2];
            byte b2 = input[i2 + 1];
            byte b3 = (byte) (b2 & 0xF);
            byte b4 = (byte) (b & 0x3);
            byte b5 = (b & Integer.MIN_VALUE) == 0 ? (byte) (b >> 2)
                    : (byte) ((b >> 2) ^ 0xC0);
            byte b6 = (b2 & Integer.MIN_VALUE) == 0 ? (byte) (b2 >> 4)
                    : (byte) ((b2 >> 4) ^ 0xF0);
            arrayOfChar[index++] = ENCODE_TABLE[b5];
            arrayOfChar[index++] = ENCODE_TABLE[b6 | b4 << 4];
            arrayOfChar[index++] = ENCODE_TABLE[b3 << 2];
            arrayOfChar[index++] = PAD_CHAR;
        }

        return new String(arrayOfChar);
    }

    /**
     * 将 Base64 字符串解码为 原始字节
     *
     * @param input 待解码字符串
     * @return 返回解码后的字节
     */
    public static byte[] decode(String input) {
        if (input == null) return null;
        char[] arrayOfChar = input.toCharArray();
        int i = removeWhitespace(arrayOfChar);
        // Only whole four-character groups are accepted, and any other length returns null. Empty
        // or all-whitespace input gives an empty array.
        if (i % CHARS_PER_GROUP != 0) {
            return null;
        }

        int k = i / CHARS_PER_GROUP;
        if (k == 0) {
            return new byte[0];
        }

        byte[] arrayOfByte = new byte[k * 3];
        int n = 0;
        int charIndex = 0;
        int i2 = 0;
        // Every group but the last must hold four alphabet characters; a pad or any stray
        // character here returns null.
        for (; n < k - 1; n++) {
            char c1 = arrayOfChar[charIndex++];
            if (!isBase64Char(c1)) return null;
            char c2 = arrayOfChar[charIndex++];
            if (!isBase64Char(c2)) return null;
            char c3 = arrayOfChar[charIndex++];
            if (!isBase64Char(c3)) return null;
            char c4 = arrayOfChar[charIndex++];
            if (!isBase64Char(c4)) return null;
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            arrayOfByte[i2++] = (byte) (b1 << 2 | b2 >> 4);
            arrayOfByte[i2++] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);
            arrayOfByte[i2++] = (byte) (b3 << 6 | b4);
        }

        // The last group may end in padding, but its first two characters must be alphabet
        // characters, otherwise the method falls through to null.
        char c1 = arrayOfChar[charIndex++];
        if (isBase64Char(c1)) {
            char c2 = arrayOfChar[charIndex++];
            if (isBase64Char(c2)) {
                byte b1 = DECODE_TABLE[c1];
                byte b2 = DECODE_TABLE[c2];
                char c3 = arrayOfChar[charIndex++];
                char c4 = arrayOfChar[charIndex++];
                if (isBase64Char(c3) && isBase64Char(c4)) {
                    byte b3 = DECODE_TABLE[c3];
                    byte b4 = DECODE_TABLE[c4];
                    arrayOfByte[i2++] = (byte) (b1 << 2 | b2 >> 4);
                    arrayOfByte[i2++] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);
                    arrayOfByte[i2++] = (byte) (b4 | b3 << 6);
                    return arrayOfByte;
                }
                // "xx==" encodes one byte, so the low four bits of the second value must be zero.
                // "TQ==" gives 19 and 16, passes the check and decodes to 0x4D.
                if (isPadChar(c3) && isPadChar(c4)) {
                    if ((b2 & 0xF) != 0) {
                        return null;
                    }
                    byte[] result = new byte[3 * n + 1];
                    System.arraycopy(arrayOfByte, 0, result, 0, 3 * n);
                    result[i2++] = (byte) (b1 << 2 | b2 >> 4);
                    return result;
                }
                // "xxx=" encodes two bytes and needs the low two bits of the third value to be
                // zero. A pad before a non-pad, as in "xx=x", matches no branch and returns null.
                if (!isPadChar(c3) && isPadChar(c4)) {
                    byte b3 = DECODE_TABLE[c3];
                    if ((b3 & 0x3) != 0) {
                        return null;
                    }
                    byte[] result = new byte[3 * n + 2];
                    System.arraycopy(arrayOfByte, 0, result, 0, 3 * n);
                    result[i2++] = (byte) (b1 << 2 | b2 >> 4);
                    result[i2++] = (byte) ((b2 & 0xF) << 4 | b3 >> 2 & 0xF);
                    return result;
                }
            }
        }

        return null;
    }

    private static boolean isBase64Char(char paramChar) {
        // The range is checked first so a non-ASCII char never indexes past the 128-entry table.
        return (paramChar < ASCII_SIZE && DECODE_TABLE[paramChar] != -1);
    }

    private static boolean isPadChar(char paramChar) {
        return (paramChar == PAD_CHAR);
    }

    private static boolean isWhitespace(char paramChar) {
        return (paramChar == ' ' || paramChar == '\r' || paramChar == '\n' || paramChar == '\t');
    }

    /**
     * Compacts the array in place by shifting kept characters left, and returns the new logical
     * length; characters past it are stale.
     */
    private static int removeWhitespace(char[] paramArrayOfchar) {
        if (paramArrayOfchar == null)
            return 0;
        int i = 0;
        for (int k = 0, m = paramArrayOfchar.length; k < m; k++) {
            if (!isWhitespace(paramArrayOfchar[k])) {
                paramArrayOfchar[i++] = paramArrayOfchar[k];
            }
        }
        return i;
    }
}
