/*
 * Rewrites a zip archive into a temporary file beside it, dropping selected entries and padding
 * one entry so its data starts on a 4096-byte boundary. align walks the central directory entries
 * in order, copies each kept entry's local header and data, and stores the entry's new local
 * offset on it. It then removes the dropped names and has ZipWriter write a fresh central
 * directory from the updated entries. The temporary file is renamed over the source, and the
 * finally block closes both files and deletes any temporary file left behind.
 */
package com.bytedance.pangle.util.zip;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.util.FileDeleter;
import com.bytedance.pangle.util.EnvironmentUtils;
import com.bytedance.pangle.util.zip.io.ZipWriter;
import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipEntry2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipException;

import strings.core.builder.util.StringBuilderHelper;
import strings.core.text.decode.table.StringDecoder;

public class ZipAligner {

    private final ZipArchive source;
    private final ZipWriter entryHelper;

    public ZipAligner(ZipArchive source) {
        this.source = source;
        this.entryHelper = new ZipWriter();
    }

    public void align(boolean alignLibrary, boolean alignAssets) throws IOException, InterruptedException {
        StringBuilder builder = new StringBuilder().append(source.getFile().getAbsolutePath());
        // The temporary path is built from the source's absolute path, and any leftover file from
        // an earlier run is removed first.
        File tempFile = new File(StringBuilderHelper.appendAndBuild(new byte[]{}, 15, builder));
        if (tempFile.exists()) {
            tempFile.delete();
        }

        RandomAccessFile inputRaf = null;
        RandomAccessFile outputRaf = null;

        try {
            outputRaf = new RandomAccessFile(tempFile, StringDecoder.decode(new byte[]{}, 215));
            inputRaf = new RandomAccessFile(source.getFile(), StringDecoder.decode(new byte[]{}, 62));
            List<ZipEntry2> entries = source.getCentralDirectory().getEntries();
            // Names of skipped entries. They leave the central directory only after the loop, so
            // the rewritten directory lists just the copied entries.
            HashSet<String> toRemove = new HashSet<>();
            Iterator<ZipEntry2> iterator = entries.iterator();
            int fileOffset = 0;

            while (iterator.hasNext()) {
                ZipEntry2 entry = iterator.next();
                if (isTargetEntry(entry, alignLibrary, alignAssets)) {
                    toRemove.add(entry.getName());
                    continue;
                }

                long startOffset = entry.getStartOffset();
                // 计算data offset是否按4096对齐，不对齐则用extra字段补齐
                long padding = 0L;
                // Only the entry whose name equals this string can get padding; every other entry
                // is copied unchanged.
                if (NativeStringDecoder.decodeString(new byte[]{}, 202).equals(entry.getName())) {
                    long dataOffset = outputRaf.getFilePointer() + entry.getDataOffset();
                    if (dataOffset % 4096L != 0L) {
                        // The old extra length is subtracted so the new extra field replaces it.
                        // For example, dataOffset 5000 with 4 extra bytes gives 4096 - 4996 % 4096
                        // = 3196, and 4996 + 3196 = 8192. If that remainder is 0, the padding is a
                        // full 4096.
                        padding = 4096L - (dataOffset - entry.getLocalExtraLength()) % 4096L;
                    }
                }
                if (padding != 0L) {
                    // The old extra length is kept so the copy of the data can skip the original
                    // extra bytes in the source.
                    int curAlignment = entry.getLocalExtraLength();
                    int newExtraLength = (int) padding;
                    // 需要设置当前新的extra的长度，为了计算对齐
                    entry.setExtraLength(newExtraLength);
                    entry.setLocalExtraLength(newExtraLength);
                    long extraLengthOffset = entry.getExtraLengthOffset();
                    String curFileName = entry.getName();
                    // localfile 的header部分
                    copyRange(inputRaf, outputRaf, startOffset, extraLengthOffset, curFileName);
                    // The header has been copied up to the extra-length field. Next come the new
                    // 2-byte length, the file name read from just past the old field, and zero
                    // bytes in place of the old extra contents.
                    source.getByteWriter().writeShort(outputRaf, newExtraLength);
                    copyRange(inputRaf, outputRaf, startOffset + entry.getExtraLengthOffset() + 2L, entry.getFileNameLength(), entry.getName());
                    outputRaf.write(new byte[newExtraLength]);
                    //localFile的data区域
                    copyRange(inputRaf, outputRaf, startOffset + entry.getExtraLengthOffset() + 2L + entry.getFileNameLength() + curAlignment, entry.getDataLength(), entry.getName());
                } else {
                    copyRange(inputRaf, outputRaf, startOffset, entry.getEntryLength(), entry.getName());
                }
                // Records where this entry now starts in the output for the rebuilt central
                // directory, then advances by the entry's length as it now reports it.
                long entryOffset = fileOffset;
                entry.setOffset(entryOffset);
                fileOffset = (int) (entryOffset + entry.getEntryLength());
            }

            source.getCentralDirectory().removeEntries(toRemove);
            //rebuild central directory
            entryHelper.write(source, outputRaf);
            renameFile(source.getFile(), tempFile);
        } finally {
            if (inputRaf != null) {
                inputRaf.close();
            }
            if (outputRaf != null) {
                outputRaf.close();
            }

            // After a successful rename nothing exists at this path, so this removes output only
            // when an earlier step threw.
            deleteFile(tempFile);
        }
    }

    /**
     * 判断条目是否需要从包中移除
     */
    private boolean isTargetEntry(ZipEntry2 entry, boolean shouldAlignLib, boolean shouldAlignAssets) {
        // For a special ABI, the exempt name returns false at once and also skips the asset check
        // below.
        if (shouldAlignLib) {
            if (EnvironmentUtils.isSpecialAbi() && entry.getName().equals(NativeStringDecoder.decodeString(new byte[]{}, 118))) {
                return false;
            }
            if (entry.getName().startsWith(StringDecoder.decode(new byte[]{}, 253)) && entry.getName().endsWith(StringDecoder.decode(new byte[]{}, 186))) {
                return true;
            }
        }
        return shouldAlignAssets && entry.getName().startsWith(NativeStringDecoder.decodeString(new byte[]{}, 246))
                && entry.getName().endsWith(NativeStringDecoder.decodeString(new byte[]{}, 178));
    }

    /**
     * A missing file is not an error; a file that exists but cannot be deleted raises
     * ZipException.
     */
    public void deleteFile(File file) throws ZipException {
        if (file.exists() && !file.delete()) {
            throw new ZipException(StringDecoder.decode(new byte[]{}, 195));
        }
    }

    public void copyRange(RandomAccessFile source, RandomAccessFile out, long start, long length, String fileName) throws IOException {
        // Turns the length into an end position, start + length.
        FileDeleter.copyRange(source, out, start, start + length, fileName);
    }

    private void renameFile(File source, File target) throws ZipException {
        // Renames target onto source's path, so callers pass the temporary file second.
        if (!target.renameTo(source)) {
            throw new ZipException(NativeStringDecoder.decodeString(new byte[]{}, 58));
        }
    }

}
