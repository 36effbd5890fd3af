/*
 * Finds the APK Signing Block that sits just before a ZIP archive's central directory and checks
 * whether it holds either of two known signature blocks. loadSigningBlock locates the
 * end-of-central-directory record through EocdLocator, rejects archives that have a Zip64 locator,
 * and checks that the central directory ends exactly at that record. readSigningBlock then reads
 * the block using its 24-byte footer. getSignatureInfo scans the block's ID-value pairs and hashes
 * the whole block when a known ID is present. The scheme label is held in a static field that only
 * containsSignatureBlock writes and only getSignatureInfo reads.
 */
package com.bytedance.pangle.util.signature;

import android.util.Pair;

import com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import attachBaseContext.StringDecoder.BuilderFactory.StringCrypt.StringDecoder.StringBuilderHelper;
import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class ApkSigningBlockReader {
    /**
     * Shared by all calls and threads; it is assigned only when a known ID is found, so a call
     * that finds none leaves the label from an earlier call in place.
     */
    private static String signatureScheme = "";

    /**
     * Opens the file, finds the EOCD record, checks it, and returns only the buffer part of the
     * pair from readSigningBlock. The finally block closes the file on success and on every
     * exception.
     */
    private static ByteBuffer loadSigningBlock(File file) throws Exception {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, NativeStringDecoder.decodeString(new byte[]{}, 186));
            Pair<ByteBuffer, Long> eocd = readCentralDirectory(randomAccessFile);
            ByteBuffer eocdBuffer = eocd.first;
            long eocdOffset = eocd.second;
            if (EocdLocator.hasZip64Locator(randomAccessFile, eocdOffset)) {
                throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 104));
            }
            // checkBlockSize returns the central directory offset, which marks where the signing
            // block must end.
            return readSigningBlock(randomAccessFile, checkBlockSize(eocdBuffer, eocdOffset)).first;
        } finally {
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        }
    }

    /**
     * Returns {digest, scheme label, error}. Any exception is swallowed and both digest and error
     * stay empty, so callers can only tell failure apart by the empty digest.
     */
    public static String[] getSignatureInfo(File file) {
        String error = "";
        String digest = "";
        try {
            ByteBuffer loadSigningBlock = loadSigningBlock(file);
            if (containsSignatureBlock(loadSigningBlock)) {
                // The hash covers the whole block array, including the leading size, the footer
                // size and the magic.
                digest = HashUtils.hashBytes(loadSigningBlock.array());
                error = "";
            } else {
                error = StringDecoder.decode(new byte[]{}, 248);
            }
        } catch (Exception ignored) {
        }
        return new String[]{digest, signatureScheme, error};
    }

    /**
     * Converts a null result from the locator into an exception, so callers always get a pair.
     */
    private static Pair<ByteBuffer, Long> readCentralDirectory(RandomAccessFile randomAccessFile) throws Exception {
        Pair<ByteBuffer, Long> locateEocd = EocdLocator.locateEocd(randomAccessFile);
        if (locateEocd != null) {
            return locateEocd;
        }
        throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 145));
    }

    /**
     * Requires the central directory to end exactly where the EOCD starts. For example, offset
     * 1000 with size 200 and EOCD at 1200 returns 1000, while a size of 150 throws.
     */
    private static long checkBlockSize(ByteBuffer byteBuffer, long eocdOffset) throws Exception {
        long centralDirectoryOffset = EocdLocator.getCentralDirectoryOffset(byteBuffer);
        if (centralDirectoryOffset > eocdOffset) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 116));
            sb.append(centralDirectoryOffset);
            throw new Exception(StringBuilderHelper.appendLongAndBuild(new byte[]{}, 247, sb, eocdOffset));
        } else if (EocdLocator.getCentralDirectorySize(byteBuffer) + centralDirectoryOffset == eocdOffset) {
            return centralDirectoryOffset;
        } else {
            throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 101));
        }
    }

    /**
     * readSigningBlock sets its buffers to little-endian, so this only fails for a buffer built
     * somewhere else.
     */
    private static void checkLittleEndian(ByteBuffer byteBuffer) {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 22));
        }
    }

    /**
     * Reads the 24-byte footer just before the central directory: the block size at bytes 0–7,
     * then the 16-byte magic. If the magic matches, it reads the whole block and returns it with
     * its file offset.
     */
    public static Pair<ByteBuffer, Long> readSigningBlock(RandomAccessFile randomAccessFile, long centralDirectoryOffset) throws Exception {
        // 32 bytes is the smallest possible block: the 8-byte leading size plus the 24-byte
        // footer.
        if (centralDirectoryOffset < 32) {
            throw new Exception(StringDecoder.decode(new byte[]{}, 77) + centralDirectoryOffset);
        }
        ByteBuffer allocate = ByteBuffer.allocate(24);
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        allocate.order(byteOrder);
        randomAccessFile.seek(centralDirectoryOffset - ((long) allocate.capacity()));
        randomAccessFile.readFully(allocate.array(), allocate.arrayOffset(), allocate.capacity());
        // Footer magic "APK Sig Block 42"
        if (allocate.getLong(8) == 2334950737559900225L && allocate.getLong(16) == 3617552046287187010L) {
            long blockSize = allocate.getLong(0);
            // The upper bound 2147483639 plus the 8-byte leading size equals Integer.MAX_VALUE, so
            // the int cast below cannot overflow.
            if (blockSize < ((long) allocate.capacity()) || blockSize > 2147483639) {
                throw new Exception(StringDecoder.decode(new byte[]{}, 226) + blockSize);
            }
            // The stored size excludes the leading 8-byte size field. With a size of 4096, 4104
            // bytes are read, starting 4104 bytes before the central directory.
            int totalSize = (int) (8L + blockSize);
            long blockOffset = centralDirectoryOffset - totalSize;
            if (blockOffset < 0) {
                throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 51) + blockOffset);
            }
            ByteBuffer block = ByteBuffer.allocate(totalSize);
            block.order(byteOrder);
            randomAccessFile.seek(blockOffset);
            randomAccessFile.readFully(block.array(), block.arrayOffset(), block.capacity());
            // The size stored at the start of the block must match the one in the footer
            long leadingSize = block.getLong(0);
            // A mismatch means the footer and header disagree, so the block is rejected rather
            // than scanned.
            if (leadingSize != blockSize) {
                StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 97));
                sb.append(leadingSize);
                throw new Exception(StringBuilderHelper.appendLongAndBuild(new byte[]{}, 71, sb, blockSize));
            }
            return Pair.create(block, blockOffset);
        }
        throw new Exception(StringDecoder.decode(new byte[]{}, 82));
    }

    /**
     * Each pair is an 8-byte length, then a 4-byte ID, then the value. The length counts the ID
     * and the value, which is why it must be at least 4.
     */
    private static boolean containsSignatureBlock(ByteBuffer byteBuffer) throws Exception {
        checkLittleEndian(byteBuffer);
        // Skip the leading size field and the trailing size and magic
        ByteBuffer sliceBuffer = sliceBuffer(byteBuffer, 8, byteBuffer.capacity() - 24);
        // 1-based pair index, used only in error messages.
        int entryCount = 0;
        while (sliceBuffer.hasRemaining()) {
            entryCount++;
            if (sliceBuffer.remaining() >= 8) {
                long pairSize = sliceBuffer.getLong();
                if (pairSize < 4 || pairSize > 2147483647L) {
                    StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 132));
                    sb.append(entryCount);
                    sb.append(NativeStringDecoder.decodeString(new byte[]{}, 164));
                    sb.append(pairSize);
                    throw new Exception(sb.toString());
                }
                int pairLength = (int) pairSize;
                // Computed right after the length is read, so it points past this pair's ID and
                // value. A length of 12 read ending at position 8 gives 20.
                int nextPairPosition = sliceBuffer.position() + pairLength;
                // Rejects a length that runs past the pair region instead of letting the buffer
                // throw later.
                if (pairLength > sliceBuffer.remaining()) {
                    StringBuilder sb2 = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 108));
                    sb2.append(entryCount);
                    StringBuilderHelper.appendInt(new byte[]{}, 49, sb2, pairLength);
                    sb2.append(StringDecoder.decode(new byte[]{}, 250));
                    sb2.append(sliceBuffer.remaining());
                    throw new Exception(sb2.toString());
                } else {
                    // Known signature scheme block IDs
                    int blockId = sliceBuffer.getInt();
                    // The first matching ID stops the scan, so later pairs are never checked.
                    if (blockId == -262969152) {
                        signatureScheme = NativeStringDecoder.decodeString(new byte[]{}, 202);
                        return true;
                    } else if (blockId == 1896449818) {
                        signatureScheme = NativeStringDecoder.decodeString(new byte[]{}, 103);
                        return true;
                    } else {
                        // Skips the rest of this pair's value to reach the next length field.
                        sliceBuffer.position(nextPairPosition);
                    }
                }
            } else {
                throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 201) + entryCount);
            }
        }
        // Reached when every pair has been read and none has a known ID.
        return false;
    }

    /**
     * Returns a view of bytes [start, end) that shares the original's content. For a 4104-byte
     * block, (8, 4080) gives 4072 bytes.
     */
    private static ByteBuffer sliceBuffer(ByteBuffer byteBuffer, int start, int end) {
        if (start < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 23) + start);
        } else if (end < start) {
            StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 19));
            sb.append(end);
            throw new IllegalArgumentException(StringBuilderHelper.appendIntAndBuild(new byte[]{}, 105, sb, start));
        } else {
            int capacity = byteBuffer.capacity();
            if (end > byteBuffer.capacity()) {
                StringBuilder sb2 = new StringBuilder(StringDecoder.decode(new byte[]{}, 176));
                sb2.append(end);
                throw new IllegalArgumentException(StringBuilderHelper.appendIntAndBuild(new byte[]{}, 175, sb2, capacity));
            }
            // Position and limit are saved so the caller's buffer state is restored after slicing.
            int limit = byteBuffer.limit();
            int position = byteBuffer.position();
            try {
                // The position is reset to 0 before the limit is set, because setting a limit
                // below the current position would move the position.
                byteBuffer.position(0);
                byteBuffer.limit(end);
                byteBuffer.position(start);
                ByteBuffer slice = byteBuffer.slice();
                // slice() always starts out big-endian, so the source order is copied to keep the
                // little-endian reads correct.
                slice.order(byteBuffer.order());
                return slice;
            } finally {
                byteBuffer.position(0);
                byteBuffer.limit(limit);
                byteBuffer.position(position);
            }
        }
    }
}
