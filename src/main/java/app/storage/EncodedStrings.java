/*
 * Builds string constants once, when the class loads, by passing each byte array and its own key
 * through xorDecode. KEY_PREFIX and the KEY_ID_ fields are aliases of some of those constants.
 * xorDecode first undoes a chained XOR from the last byte back to the second. It then XORs the
 * first byte with the low eight bits of the key. Each array is a fresh literal, so decoding in
 * place touches no shared data.
 */
package app.storage;

public class EncodedStrings {
    public static final String ENCODED_0 = new String(xorDecode(new byte[]{94, -123, -118, 69},
            0));

    public static final String ENCODED_38 = new String(xorDecode(new byte[]{33, -89, 67, 16},
            38));

    public static final String ENCODED_159 = new String(xorDecode(new byte[]{-36, -5, -45, 114},
            159));

    public static final String ENCODED_132 = new String(xorDecode(new byte[]{53, 106, 94, -6},
            132));
    public static final String ENCODED_112 = new String(xorDecode(new byte[]{
            -51, 53, 113, -51,
            -53, 102, 69,-127,
            41, 14, 48, 48,
            69, -125, -35, 62,
            119, -110, 110},
            112));

    // same key as ENCODED_112
    public static final String ENCODED_112_B = new
            String(xorDecode(new byte[]{-39, -123, -98, 48,
                    76,-117},
            112));
    public static final String ENCODED_46 = new String(xorDecode(new byte[]{99,-43,60,
            64},
            46));
    public static final String ENCODED_143 = new String(xorDecode(new byte[]{-3,
            -101, -109, -121}, 143));
    public static final String ENCODED_84 = new String(xorDecode(new byte[]{-53, -118,
            79, 50}, 84));
    public static final String ENCODED_90 = new String(xorDecode(new byte[]{53, 118, 32},
            90));

    /**
     * These aliases refer to the same String objects, so changing an ENCODED_ initializer also
     * changes the matching KEY_ field.
     */
    public static final String KEY_PREFIX = ENCODED_112;
    public static final String KEY_ID_A = ENCODED_0;
    public static final String KEY_ID_B = ENCODED_38;
    public static final String KEY_ID_C = ENCODED_159;


    // Undoes the chained XOR in place, then applies the key to the first byte.
    private static byte[] xorDecode(byte[] bytes, Integer key) {
        // The loop runs right to left so that bytes[i - 1] still holds its encoded value when it
        // is used. With the numbers {1, 3} and key 2, bytes[1] becomes 1^3=2 and then bytes[0]
        // becomes 1^2=3, giving {3, 2}.
        for (int i = bytes.length - 1; i > 0; i--) {
            bytes[i] = (byte) (bytes[i - 1] ^ bytes[i]);
        }
        int keyValue = key.intValue();
        // Only the low byte of the key counts: 159 casts to (byte) -97, which has the same bits.
        // An empty array fails here with an index error, and a null key fails when it is unboxed.
        bytes[0] = (byte) (bytes[0] ^ ((byte) keyValue));
        return bytes;
    }
}
