/*
 * Builds a ZipArchive with one entry that has only its CRC, sizes and header offset set. It writes
 * the archive with ZipWriter to a temp file and reads the central directory record and end record
 * back at fixed little-endian offsets.
 */
package com.bytedance.pangle.util.zip.io;

import static org.junit.Assert.assertEquals;

import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipEntry2;
import com.bytedance.pangle.util.zip.model.ZipEntryDirectory;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ZipWriterTest {
    @Test
    public void writesCentralDirectoryAndEndRecord() throws Exception {
        File file = File.createTempFile("central", ".bin");
        ZipArchive archive = new ZipArchive(file.getPath());
        ZipEntry2 entry = new ZipEntry2();
        entry.setCrc(0x1234ABCDL);
        entry.setCompressedSize(7);
        entry.setSize(9);
        entry.setLocalHeaderOffset(0);
        List<ZipEntry2> entries = new ArrayList<>();
        entries.add(entry);
        ZipEntryDirectory directory = new ZipEntryDirectory();
        directory.setEntries(entries);
        archive.setEntryDirectory(directory);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            new ZipWriter().write(archive, raf);
        }
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        file.delete();
        // No local entries are written, so the file starts with the central directory header
        // signature.
        assertEquals(0x02014b50, bytes.getInt(0));
        // In a central directory header, offsets 16, 20 and 24 hold the CRC-32, the compressed
        // size and the uncompressed size.
        assertEquals(0x1234ABCD, bytes.getInt(16));
        assertEquals(7, bytes.getInt(20));
        assertEquals(9, bytes.getInt(24));
        // With no comment, the end record is the last 22 bytes.
        int end = bytes.capacity() - 22;
        assertEquals(0x06054b50, bytes.getInt(end));
        // +10 holds the total number of entries, here 1.
        assertEquals(1, bytes.getShort(end + 10));
        // +12 holds the directory's size. It equals end because the directory starts at 0 and
        // stops where the end record begins.
        assertEquals(end, bytes.getInt(end + 12));
    }
}
