/*
 * Builds small byte arrays laid out as entries, a signing block and a central directory, and
 * checks that readSigningBlock finds the block right before the directory and slices the source
 * over it. It also checks that the reader rejects a wrong magic, leading and trailing sizes that
 * disagree, and a directory end that doesn't match the array.
 */
package com.bytedance.sdk.component.panglearmor.zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.bytedance.sdk.component.panglearmor.apk.ByteSource;
import com.bytedance.sdk.component.panglearmor.apk.signing.model.ZipSectionHeader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class ZipSigningBlockReaderTest {
    /**
     * In-memory ByteSource. read wraps the array, and slice only records the offset and size it
     * was given and returns itself, so a test can check what the reader asked to slice.
     */
    static class Bytes extends ByteSource {
        final byte[] data;
        long sliceOffset = -1, sliceSize = -1;
        Bytes(byte[] data) { this.data = data; }
        @Override public ByteBuffer read(long off, int len) { return ByteBuffer.wrap(data, (int) off, len).slice(); }
        @Override public ByteSource slice(long off, long size) { sliceOffset = off; sliceSize = size; return this; }
    }

    /** 10 bytes of entries, then a signing block of blockSize (size, pairs, size, magic), then the central directory. */
    static byte[] apk(long sizeBefore, long blockSize, long magicLo) {
        // Array length is 10 entry bytes, plus the 8-byte leading size, plus blockSize, plus 20
        // directory bytes; with blockSize 40 that gives 78. Every long is written little-endian.
        ByteBuffer b = ByteBuffer.allocate(10 + 8 + (int) blockSize + 20).order(ByteOrder.LITTLE_ENDIAN);
        b.position(10);
        b.putLong(sizeBefore);
        // The block's last 24 bytes hold the trailing size and the two 8-byte magic halves. With
        // blockSize 40 they start at 10 + 8 + 40 - 24 = 34.
        b.position(10 + 8 + (int) blockSize - 24);
        // magicLo becomes the low magic half and the high half is fixed, so passing LO + 1 spoils
        // only the low half.
        b.putLong(blockSize).putLong(magicLo).putLong(3617552046287187010L);
        return b.array();
    }

    /**
     * The low magic half that the passing test shows the reader accepts.
     */
    static final long LO = 2334950737559900225L;

    @Test
    public void findsTheSigningBlockRightBeforeTheCentralDirectory() throws Exception {
        Bytes src = new Bytes(apk(40, 40, LO));
        ZipSigningBlockReader.SigningBlockSection s =
                ZipSigningBlockReader.readSigningBlock(src, new ZipSectionHeader(58, 20, 0, 78, null));
        assertEquals(10, s.getOffset());
        assertSame(src, s.getSource());
        // The block starts at offset 10 and spans 8 + 40 = 48 bytes counting its leading size
        // field, which is what the recorded slice must show.
        assertEquals(10, src.sliceOffset);
        assertEquals(48, src.sliceSize);
    }

    @Test
    public void rejectsBadMagicSizeMismatchAndDirectoryGaps() {
        // Each case changes one thing from the passing setup: the low magic half is off by one,
        // the leading size 41 disagrees with the trailing 40, or the directory end of 79
        // overshoots the 78-byte array.
        assertRejected(apk(40, 40, LO + 1), 78);
        assertRejected(apk(41, 40, LO), 78);
        assertRejected(apk(40, 40, LO), 79);
    }

    /**
     * Passes when readSigningBlock throws any exception and fails when it returns normally.
     */
    private static void assertRejected(byte[] apk, long directoryEnd) {
        try {
            ZipSigningBlockReader.readSigningBlock(new Bytes(apk), new ZipSectionHeader(58, 20, 0, directoryEnd, null));
        } catch (Exception expected) {
            return;
        }
        fail();
    }
}
