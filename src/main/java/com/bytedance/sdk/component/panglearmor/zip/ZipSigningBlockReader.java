/*
 * Locates the APK signing block that sits directly before a ZIP central directory.
 * readSectionHeader finds the end-of-central-directory record, reads the directory offset, size
 * and comment length from it, and rejects a directory that starts or ends past the record.
 * readSigningBlock expects that header. It checks the block footer's magic and the two copies of
 * the block size, then returns a slice covering the whole block together with its file offset.
 * Every failed check throws instead of returning partial data.
 */
package com.bytedance.sdk.component.panglearmor.zip;

import android.util.Pair;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.panglearmor.apk.ByteSource;
import com.bytedance.sdk.component.panglearmor.apk.signing.model.ZipFormatException;
import com.bytedance.sdk.component.panglearmor.apk.signing.model.ZipSectionHeader;
import com.bytedance.sdk.component.panglearmor.apk.signing.scheme.zip.ZipFieldReader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import guard.runtime.strings.codec.impl.StringDecoder;
import guard.runtime.text.codec.impl.StringBuilderHelper;

public class ZipSigningBlockReader {
    public static ZipSectionHeader readSectionHeader(ByteSource source) throws IOException, ZipFormatException {
        // A null pair means no end-of-central-directory record was found in the source.
        Pair<ByteBuffer, Long> eocdAndOffsetInFile = ZipFieldReader.findCentralDirectory(source);
        if (eocdAndOffsetInFile == null) {
            throw new ZipFormatException(StringDecoder.decodeString(new byte[]{}, 14));
        }

        ByteBuffer eocd = eocdAndOffsetInFile.first;
        long eocdOffset = eocdAndOffsetInFile.second;
        // ZIP fields are little-endian, so the order must be set before any field is read from
        // eocd.
        eocd.order(ByteOrder.LITTLE_ENDIAN);

        long cdOffset = ZipFieldReader.readCentralDirOffset(eocd);
        if (cdOffset > eocdOffset) {
            StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 94)).append(cdOffset);
            throw new ZipFormatException(StringBuilderHelper.buildString(new byte[]{}, 110, builder, eocdOffset));
        }

        long cdSize = ZipFieldReader.readCentralDirSize(eocd);
        long cdEndOffset = cdOffset + cdSize;
        // A directory with offset 100 and size 50 ends at 150, which is rejected when the end
        // record starts at 140.
        if (cdEndOffset > eocdOffset) {
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 34)).append(cdEndOffset);
            throw new ZipFormatException(StringBuilderHelper.buildString(new byte[]{}, 187, builder, eocdOffset));
        }

        int commentLength = ZipFieldReader.readCommentLength(eocd);
        return new ZipSectionHeader(cdOffset, cdSize, commentLength, eocdOffset, eocd);
    }

    public static SigningBlockSection readSigningBlock(ByteSource dataSource, ZipSectionHeader cdSection) throws IOException, Exception {
        long cdStartOffset = cdSection.getOffset();
        long calculatedCdEndOffset = cdStartOffset + cdSection.getSize();
        long actualCdEndOffset = cdSection.getEndOffset();
        // The offset plus the size must equal the header's own end offset, or the later footer
        // read would not line up.
        if (calculatedCdEndOffset != actualCdEndOffset) {
            StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 145)).append(calculatedCdEndOffset);
            throw new Exception(StringBuilderHelper.buildString(new byte[]{}, 114, builder, actualCdEndOffset));
        }
        // The smallest valid block is 32 bytes: a leading 8-byte size, a trailing 8-byte size and
        // the 16-byte magic.
        if (cdStartOffset < 32L) {
            throw new Exception(StringDecoder.decodeString(new byte[]{}, 52).concat(String.valueOf(cdStartOffset)));
        }

        // Footer: block size (8 bytes) followed by the 16-byte magic
        ByteBuffer footer = dataSource.read(cdStartOffset - 24L, 24);

        footer.order(ByteOrder.LITTLE_ENDIAN);
        // The footer is the trailing size at bytes 0 to 7, followed by the two halves of the magic
        // at bytes 8 and 16.
        long magicLo = footer.getLong(8);
        long magicHi = footer.getLong(16);
        // "APK Sig Block 42" magic
        if ((magicLo != 2334950737559900225L)
                || (magicHi != 3617552046287187010L)) {
            throw new Exception(StringDecoder.decodeString(new byte[]{}, 23));
        }

        long blockSizeAtEndLongValue = footer.getLong(0);
        // The stored size counts everything after the leading size field, so it must cover at
        // least the 24-byte footer and leave room to add 8 without overflowing an int.
        if ((blockSizeAtEndLongValue < footer.capacity())
                || (blockSizeAtEndLongValue > Integer.MAX_VALUE - 8)) {
            throw new Exception(StringDecoder.decodeString(new byte[]{}, 233).concat(String.valueOf(blockSizeAtEndLongValue)));
        }
        // For a stored size of 4096 the whole block is 4104 bytes, so with the directory at 10000
        // the block starts at 5896.
        int totalSize = (int) (8 + blockSizeAtEndLongValue);
        long blockOffset = cdStartOffset - totalSize;
        if (blockOffset < 0) {
            throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 73).concat(String.valueOf(blockOffset)));
        }

        ByteBuffer sizeBeforeBlockByteBuffer = dataSource.read(blockOffset, 8);
        sizeBeforeBlockByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        long sizeBeforeBlock = sizeBeforeBlockByteBuffer.getLong(0);
        // The leading copy of the size must match the trailing copy, which confirms that
        // blockOffset really is the block's start.
        if (sizeBeforeBlock != blockSizeAtEndLongValue) {
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 175)).append(sizeBeforeBlock);
            throw new Exception(StringBuilderHelper.buildString(new byte[]{}, 38, builder, blockSizeAtEndLongValue));
        }

        // The slice covers the block from its leading size field through the magic, ending where
        // the central directory begins.
        ByteSource signingSchemeBlock = dataSource.slice(blockOffset, (long) totalSize);
        return new SigningBlockSection(blockOffset, signingSchemeBlock);
    }


    /**
     * Holds the block's absolute file offset alongside a source limited to the block's bytes.
     */
    public static class SigningBlockSection {
        private final long mOffset;
        private final ByteSource mSource;

        public SigningBlockSection(long offset, ByteSource source) {
            mOffset = offset;
            mSource = source;
        }

        public ByteSource getSource() {
            return mSource;
        }

        public long getOffset() {
            return mOffset;
        }
    }
}
