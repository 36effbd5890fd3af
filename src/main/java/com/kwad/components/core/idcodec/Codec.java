/*
 * Reversibly scrambles a 64-bit id and turns it into Base64 text, then back again. encodeToString
 * passes the long through encipherBlock, writes it as 8 big-endian bytes and Base64-encodes them,
 * and decodeToLong reverses each of these steps. The block is treated as four 16-bit words. Each
 * of 32 rounds mixes those words using substitute, which is a keyed byte-level permutation over
 * SboxTables.SBOX, together with the round number. decipherBlock runs the inverse rounds in
 * reverse order with substituteInverse, so both directions must use the same key array.
 */
package com.kwad.components.core.idcodec;

import java.nio.ByteBuffer;

import com.kwad.sdk.core.crypto.Base64Codec;

import stringcipher.runtime.decryptor.crypt.decoder.StringDecoder;

public final class Codec {

    /**
     * Round keys. Every round reads four entries at indices taken mod 10, so the array needs at
     * least 10 entries.
     */
    private final int[] keys;

    private Codec(int[] keys) {
        this.keys = keys;
    }

    public static Codec create(int[] keys) {
        return new Codec(keys);
    }

    // 32 rounds over the four 16-bit words of the block
    private static long encipherBlock(long block, int[] keys) {
        // Rounds 0-7 and 16-23 use the even form, and rounds 8-15 and 24-31 use the odd form; each
        // round index also selects that round's keys.
        block = fwdRoundEven(0, keys, block);
        block = fwdRoundEven(1, keys, block);
        block = fwdRoundEven(2, keys, block);
        block = fwdRoundEven(3, keys, block);
        block = fwdRoundEven(4, keys, block);
        block = fwdRoundEven(5, keys, block);
        block = fwdRoundEven(6, keys, block);
        block = fwdRoundEven(7, keys, block);
        block = fwdRoundOdd(8, keys, block);
        block = fwdRoundOdd(9, keys, block);
        block = fwdRoundOdd(10, keys, block);
        block = fwdRoundOdd(11, keys, block);
        block = fwdRoundOdd(12, keys, block);
        block = fwdRoundOdd(13, keys, block);
        block = fwdRoundOdd(14, keys, block);
        block = fwdRoundOdd(15, keys, block);
        block = fwdRoundEven(16, keys, block);
        block = fwdRoundEven(17, keys, block);
        block = fwdRoundEven(18, keys, block);
        block = fwdRoundEven(19, keys, block);
        block = fwdRoundEven(20, keys, block);
        block = fwdRoundEven(21, keys, block);
        block = fwdRoundEven(22, keys, block);
        block = fwdRoundEven(23, keys, block);
        block = fwdRoundOdd(24, keys, block);
        block = fwdRoundOdd(25, keys, block);
        block = fwdRoundOdd(26, keys, block);
        block = fwdRoundOdd(27, keys, block);
        block = fwdRoundOdd(28, keys, block);
        block = fwdRoundOdd(29, keys, block);
        block = fwdRoundOdd(30, keys, block);
        block = fwdRoundOdd(31, keys, block);
        return block;
    }

    /**
     * Undoes encipherBlock by running rounds 31 down to 0. For the same index, invRoundEven
     * inverts fwdRoundOdd and invRoundOdd inverts fwdRoundEven, which is why the form names here
     * are swapped against the forward schedule.
     */
    private static long decipherBlock(long block, int[] keys) {
        block = invRoundEven(31, keys, block);
        block = invRoundEven(30, keys, block);
        block = invRoundEven(29, keys, block);
        block = invRoundEven(28, keys, block);
        block = invRoundEven(27, keys, block);
        block = invRoundEven(26, keys, block);
        block = invRoundEven(25, keys, block);
        block = invRoundEven(24, keys, block);
        block = invRoundOdd(23, keys, block);
        block = invRoundOdd(22, keys, block);
        block = invRoundOdd(21, keys, block);
        block = invRoundOdd(20, keys, block);
        block = invRoundOdd(19, keys, block);
        block = invRoundOdd(18, keys, block);
        block = invRoundOdd(17, keys, block);
        block = invRoundOdd(16, keys, block);
        block = invRoundEven(15, keys, block);
        block = invRoundEven(14, keys, block);
        block = invRoundEven(13, keys, block);
        block = invRoundEven(12, keys, block);
        block = invRoundEven(11, keys, block);
        block = invRoundEven(10, keys, block);
        block = invRoundEven(9, keys, block);
        block = invRoundEven(8, keys, block);
        block = invRoundOdd(7, keys, block);
        block = invRoundOdd(6, keys, block);
        block = invRoundOdd(5, keys, block);
        block = invRoundOdd(4, keys, block);
        block = invRoundOdd(3, keys, block);
        block = invRoundOdd(2, keys, block);
        block = invRoundOdd(1, keys, block);
        block = invRoundOdd(0, keys, block);
        return block;
    }

    /**
     * Splits the block into words a, ra, c and d, from high to low, and returns (d, S(a),
     * (i+1)^a^ra, c), where S is substitute for round i. Every word stays within 16 bits because
     * i+1 is at most 32.
     */
    private static long fwdRoundOdd(int i, int[] keys, long v) {
        final long a = (v >>> 48);
        final long ra = (v >> 32) & 0xffffL;
        final long c = (v >> 16) & 0xffffL;
        final long d = v & 0xffffL;
        final long b = substitute(i, keys, a);
        long t = (i + 1) ^ (a ^ ra);
        t = ((t << 16) | (d << 48) | (b << 32) | c);
        return t;
    }

    /**
     * For input words (a, ra, c, d), returns (d^S(a)^(i+1), S(a), ra, c); the low word moves to
     * the top after mixing.
     */
    private static long fwdRoundEven(int i, int[] keys, long v) {
        final long a = (v >>> 48);
        final long b = substitute(i, keys, a);
        final long ra = (v >> 32) & 0xffffL;
        long t = (v >> 16) & 0xffffL;
        v = v & 0xffffL;
        long e2 = (v ^ b ^ ((long) i + 1));
        t = (e2 << 48) | (b << 32) | (ra << 16) | t;
        return t;
    }

    /**
     * Inverse of fwdRoundEven. From (d^S(a)^(i+1), S(a), ra, c) it recovers a with
     * substituteInverse and recovers d by XORing the top two words with i+1, which gives back (a,
     * ra, c, d).
     */
    private static long invRoundOdd(int i, int[] keys, long v) {
        final long a = (v >>> 48);
        final long ra = (v >> 32) & 0xffffL;
        final long c = (v >> 16) & 0xffffL;
        final long d = v & 0xffffL;
        final long b = substituteInverse(i, keys, ra);
        long t = (i + 1) ^ (a ^ ra);
        v = ((b << 48) | (c << 32) | (d << 16) | t);
        return v;
    }

    /**
     * Inverse of fwdRoundOdd. From (d, S(a), (i+1)^a^ra, c) it recovers a, then gets ra as
     * (i+1)^a^(third word), and returns (a, ra, c, d).
     */
    private static long invRoundEven(int i, int[] keys, long v) {
        final long a = (v >>> 48);
        final long b = substituteInverse(i, keys, (v >> 32) & 0xffffL);
        final long c = (v >> 16) & 0xffffL;
        final long d = v & 0xffffL;
        v = ((b << 48) | (((i + 1) ^ (b ^ c)) << 32) | (d << 16) | a);
        return v;
    }

    private static long substitute(int i, int[] keys, long a) {
        // Keeps the low byte of a: the left shift by 24 followed by the int cast leaves that byte
        // at the top, and the unsigned shift brings it back down.
        final int head = (int) (a << 24) >>> 24;
        // Uses four keys per round. For example, round 0 uses indices 0-3, round 2 uses 8, 9, 0
        // and 1, and round 3 uses 2-5.
        final int k0 = keys[(4 * i) % 10];
        final int k1 = keys[(4 * i + 1) % 10];
        final int k2 = keys[(4 * i + 2) % 10];
        final int k3 = keys[(4 * i + 3) % 10];
        final int[] s = SboxTables.SBOX;
        // Performs four alternating Feistel steps over the high and low bytes. The result packs
        // the new high byte t and the new low byte s[t^k3]^c back into 16 bits.
        int t = ((int) (a >>> 8));
        final int b = t ^ s[head ^ k0];
        final int c = head ^ s[b ^ k1];
        t = b ^ s[c ^ k2];
        return (((long) t) << 8) | (s[t ^ k3] ^ c);
    }

    private static long substituteInverse(int i, int[] keys, long a) {
        final int head = ((int) a & 0xff);
        final int b = (int) (a >>> 8);
        final int k3 = keys[(4 * i + 3) % 10];
        final int k2 = keys[(4 * i + 2) % 10];
        final int k1 = keys[(4 * i + 1) % 10];
        final int k0 = keys[(4 * i) % 10];
        final int[] s = SboxTables.SBOX;
        // Runs the steps of substitute backwards with keys k3 down to k0, recovering c first, then
        // b, then the original low byte and finally the original high byte.
        int os = (head) ^ s[b ^ k3];
        int oss = b ^ s[os ^ k2];
        os = os ^ s[oss ^ k1];
        return ((long) (oss ^ s[os ^ k0])) << 8 | os;
    }

    public String encodeToString(long input) {
        input = encipherBlock(input, keys);
        // The enciphered long is written as 8 bytes, most significant first, which is the
        // ByteBuffer default.
        final byte[] r = ByteBuffer.allocate(8).putLong(input).array();
        return Base64Codec.getEncoder().encodeToString(r);
    }

    public long decodeToLong(String input) {
        final byte[] bytes = Base64Codec.getDecoder().decode(input);
        // Only an exact 8-byte decode is accepted; any other length, or a null result, raises a
        // RuntimeException whose message ends with the input.
        if (bytes == null || bytes.length != 8) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 13) + input);
        }
        final long n = ByteBuffer.wrap(bytes).getLong();
        return decipherBlock(n, keys);
    }
}
