/*
 * Round-trips long ids through Codec's encode and decode, using an S-box table filled before each
 * test, and checks that text of the wrong length is rejected.
 */
package com.kwad.components.core.idcodec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;

public class CodecTest {
    @Before
    public void table() {
        SboxTables.SBOX = new int[256];
        // 167 is odd, so i*167+13 mod 256 hits every byte exactly once and the table is a
        // permutation; for example, 0 maps to 13 and 1 to 180.
        for (int i = 0; i < 256; i++) SboxTables.SBOX[i] = (i * 167 + 13) & 0xff;
    }

    @Test
    public void idsComeBackFromTheirCipherText() {
        Codec codec = Codec.create(new int[]{0x12, 0x34, 0x56, 0x78, 0x9a, 0xbc, 0xde, 0xf0, 0x0f, 0xa5});
        for (long id : new long[]{0L, 1L, -1L, Long.MAX_VALUE, Long.MIN_VALUE, 20231216123456789L}) {
            String text = codec.encodeToString(id);
            // Every id, including both ends of the long range, encodes to exactly 12 characters.
            assertEquals(12, text.length());
            assertEquals(id, codec.decodeToLong(text));
        }
        assertNotEquals(codec.encodeToString(1L), codec.encodeToString(2L));
    }

    @Test(expected = RuntimeException.class)
    public void textOfAnotherLengthIsRefused() {
        Codec.create(new int[10]).decodeToLong("AAAA");
    }
}
