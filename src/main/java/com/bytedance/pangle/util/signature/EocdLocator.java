/*
 * Finds the ZIP end-of-central-directory (EOCD) record at the tail of a file and reads central
 * directory fields from it. locateEocd first tries an EOCD with no comment, which is exactly the
 * last 22 bytes, and only then reads up to 65535 more bytes of tail and scans backward; searchTail
 * does the reading and findEocdOffset does the scan. The returned buffer is a little-endian slice
 * that starts at the record, and the getters read it by absolute index. The Long is the record's
 * file offset, which hasZip64Locator takes to look for a ZIP64 locator just before it.
 */
package com.bytedance.pangle.util.signature;

import android.util.Pair;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipFile;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class EocdLocator {

    /**
     * Does nothing for null and swallows anything close throws, so it can run in a finally block
     * without replacing an earlier exception.
     */
    public static void closeQuietly(ZipFile zip) {
        if (zip == null) return;
        try {
            zip.close();
        } catch (Throwable t) {
            // Ignored
        }
    }

    /**
     * Compared against RandomAccessFile.readInt, which reads big-endian, so this value holds the
     * on-disk signature bytes in file order rather than the little-endian form used for
     * ZIP_EOCD_REC_SIG.
     */
    private static final int ZIP64_EOCD_LOCATOR_MAGIC = 0x504b0607;

    private static final int ZIP_EOCD_REC_MIN_SIZE = 22;
    private static final int ZIP_EOCD_REC_SIG = 0x06054b50;
    private static final int ZIP_EOCD_COMMENT_LENGTH_FIELD_OFFSET = 20;
    private static final int UINT16_MAX_VALUE = 0xffff;

    /**
     * 判断 zip 文件是否为 zip64
     */
    public final static boolean hasZip64Locator(RandomAccessFile apk, long eocdOffset)
            throws IOException {
        // The ZIP64 locator record is 20 bytes long and sits directly before the EOCD, so its
        // signature would start 20 bytes earlier.
        long locatorOffset = eocdOffset - 20;
        // 小于0说明 eocd 之前不足20byte，不可能存在locator
       if(locatorOffset < 0) return false;

        apk.seek(locatorOffset);
        // Zip64LocatorOffset 会占用5个int
        final int magic = apk.readInt();
        return magic == ZIP64_EOCD_LOCATOR_MAGIC;
    }

    /**
     * Returns the start offset of the Central Directory.
     */
    public static long getCentralDirectoryOffset(ByteBuffer eocd) {
        checkLittleEndian(eocd);

        int position = eocd.position();
        // EOCD offset 16 holds the central directory start. It is read unsigned so values at or
        // above 2^31 stay positive, and indices are relative to the buffer position, which is 0
        // for slices from locateEocd.
        return readUnsignedInt(eocd, position + 16);
    }

    /**
     * 根据 eocd 获取 centralDirectorySize
     */
    public static long getCentralDirectorySize(ByteBuffer eocd) {
        checkLittleEndian(eocd);

        int position = eocd.position();
        // EOCD offset 12 holds the central directory size in bytes, also read unsigned.
        return readUnsignedInt(eocd, position + 12);
    }

    /**
     * 获取eocd在 zip 中的偏移量
     */
    public static Pair<ByteBuffer, Long> locateEocd(RandomAccessFile zipFile) throws IOException {
        if(zipFile.length() < ZIP_EOCD_REC_MIN_SIZE) return null;
        // The pass with maxCommentLength 0 reads only the last 22 bytes. The second pass reads up
        // to 22 + 65535 bytes, and null comes back only when neither pass matches.
        Pair<ByteBuffer, Long> eocdAndOffset = searchTail(zipFile,0);
        if (eocdAndOffset != null) {
            return eocdAndOffset;
        }
        return searchTail(zipFile,UINT16_MAX_VALUE);
    }

    private static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            // Every reader here uses absolute getInt/getShort, whose results depend on byte order,
            // so a big-endian buffer is rejected instead of being parsed wrongly.
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 236));
        }
    }

    private static int readUnsignedShort(ByteBuffer buffer, int offset) {
        return buffer.getShort(offset) & 0xffff;
    }

    private static long readUnsignedInt(ByteBuffer buffer, int offset) {
        return buffer.getInt(offset) & 0xffffffffL;
    }

    private static Pair<ByteBuffer, Long> searchTail(RandomAccessFile zipFile, int maxCommentLength) throws IOException {
        if (maxCommentLength < 0 || maxCommentLength > UINT16_MAX_VALUE) {
            throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{}, 63).concat(String.valueOf(maxCommentLength)));
        }
        long fileSize = zipFile.length();
        if (fileSize < ZIP_EOCD_REC_MIN_SIZE) {
            // No room for an EOCD record in the file.
            return null;
        }

        // The read size is capped by the file length. For a 100-byte file and maxCommentLength
        // 65535 it is 22 + min(65535, 78) = 100, the whole file.
        int maxEocdSize = ZIP_EOCD_REC_MIN_SIZE + (int) Math.min(maxCommentLength, fileSize - ZIP_EOCD_REC_MIN_SIZE);
        ByteBuffer buffer = ByteBuffer.allocate(maxEocdSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN); // Java defaults to BigEndian.

        long bufferMaxOffset = fileSize;
        long fileOffset = bufferMaxOffset - buffer.capacity();
        zipFile.seek(fileOffset);
        zipFile.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        int eocdOffsetInBuffer = findEocdOffset(buffer);
        if (eocdOffsetInBuffer == -1) {
            return null;
        }
        ((Buffer) buffer).position(eocdOffsetInBuffer);
        // The slice starts at the record so its fields sit at fixed indices from 0. A slice does
        // not inherit byte order, hence the order call after it.
        ByteBuffer eocdBuf = buffer.slice();
        eocdBuf.order(ByteOrder.LITTLE_ENDIAN);
        // The second element is the absolute file offset of the EOCD signature: the buffer's file
        // start plus its index in the buffer.
        return Pair.create(eocdBuf, fileOffset + eocdOffsetInBuffer);
    }

    /**
     * 在 buffer 中找到 eocd 的偏移
     */
    private static int findEocdOffset(ByteBuffer buffer) {
        checkLittleEndian(buffer);
        int capacity = buffer.capacity();
        if (capacity < ZIP_EOCD_REC_MIN_SIZE) {
            return -1;
        }

        int maxCommentLength = Math.min(capacity - ZIP_EOCD_REC_MIN_SIZE, UINT16_MAX_VALUE);
        int eocdWithEmptyCommentStartPosition = capacity - ZIP_EOCD_REC_MIN_SIZE;
        // Scans backward from the last 22 bytes. A candidate k bytes earlier is accepted only when
        // its comment-length field equals k, so the comment runs exactly to the end; this rejects
        // signature bytes inside a comment. For capacity 100, candidates run from index 78 down to
        // 0.
        for (int expectedCommentLength = 0; expectedCommentLength <= maxCommentLength; expectedCommentLength++) {
            int eocdStartPos = eocdWithEmptyCommentStartPosition - expectedCommentLength;
            if (buffer.getInt(eocdStartPos) == ZIP_EOCD_REC_SIG) {
                int actualCommentLength =
                        readUnsignedShort(buffer, eocdStartPos + ZIP_EOCD_COMMENT_LENGTH_FIELD_OFFSET);
                if (actualCommentLength == expectedCommentLength) {
                    return eocdStartPos;
                }
            }
        }

        return -1;
    }
}
