/*
 * Builds an APK-shaped file by inserting a 48-byte signing block between a real zip's entries and
 * its central directory, then patching the end record's offset. EocdLocator must find the end
 * record and directory offset. ApkSigningBlockReader must find the block 48 bytes before the
 * directory and throw for a wrong offset.
 */
package com.bytedance.pangle.util.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkSigningBlockReaderTest {
    /** A one-entry zip with a signing block holding one pair of the given id before its central directory. */
    private static File apk(int blockId) throws Exception {
        // The zip has no comment, so its end of central directory record is exactly the last 22
        // bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3});
        }
        byte[] plain = out.toByteArray();
        ByteBuffer eocd = ByteBuffer.wrap(plain, plain.length - 22, 22).slice().order(ByteOrder.LITTLE_ENDIAN);
        // Bytes 16..19 of the end record hold the central directory's start offset, little-endian.
        int cdOffset = eocd.getInt(16);
        ByteBuffer block = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN);
        // The block opens with its size excluding this 8-byte field (48 - 8 = 40). One pair
        // follows: an 8-byte length of 8 covering a 4-byte id and a 4-byte value of 0.
        block.putLong(40).putLong(8).putInt(blockId).putInt(0);
        // The size 40 is repeated, then 16 closing bytes, which brings the block to 8 + 24 + 8 +
        // 16 = 48 bytes.
        block.putLong(40).putLong(2334950737559900225L).putLong(3617552046287187010L);
        ByteBuffer apk = ByteBuffer.allocate(plain.length + 48).order(ByteOrder.LITTLE_ENDIAN);
        // The new layout is: entries up to cdOffset, then the block, then the central directory
        // and end record, all shifted back 48 bytes.
        apk.put(plain, 0, cdOffset).put(block.array()).put(plain, cdOffset, plain.length - cdOffset);
        // The end record now starts at capacity - 22. Its offset field at +16 is rewritten to
        // cdOffset + 48 because the directory moved.
        apk.putInt(apk.capacity() - 22 + 16, cdOffset + 48);
        File file = File.createTempFile("plugin", ".apk");
        Files.write(file.toPath(), apk.array());
        return file;
    }

    /** The reader opens the file in a mode that is a lost string, so the test opens it and goes on from there. */
    @Test
    public void findsTheSigningBlockBeforeTheCentralDirectory() throws Exception {
        // The argument becomes the id of the block's single pair.
        try (RandomAccessFile raf = new RandomAccessFile(apk(0x7109871a), "r")) {
            Pair<ByteBuffer, Long> eocd = EocdLocator.locateEocd(raf);
            // A small plain zip has no zip64 locator in front of its end record.
            assertFalse(EocdLocator.hasZip64Locator(raf, eocd.second));
            long cdOffset = EocdLocator.getCentralDirectoryOffset(eocd.first);
            // The second element of the Pair is the block's start: 48 bytes before the directory.
            assertEquals(cdOffset - 48, (long) ApkSigningBlockReader.readSigningBlock(raf, cdOffset).second);
            try {
                // Starting one byte early breaks the expected layout, so the read must throw. Any
                // Exception type passes.
                ApkSigningBlockReader.readSigningBlock(raf, cdOffset - 1);
                fail();
            } catch (Exception expected) {
            }
        }
    }
}
