/*
 * Extracts a numbered series of entries from a plugin zip into the plugin's base directory and
 * records how many were written, so their paths can be rebuilt later. extractParts empties the
 * directory, looks up entries by index from 1 until one is missing, and writes each through a
 * temporary file that is made read-only and renamed into place, with up to three attempts per
 * entry. Once every entry succeeds, savePartCount stores the count in a private shared preferences
 * file. getPartPaths reads that count through computePartCount and joins the expected paths. The
 * key written by savePartCount and the key read by computePartCount come from different helper
 * calls, so both must keep producing the same string or the count reads as 0.
 */
package com.bytedance.pangle.installer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.extract.PathManager;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileDeleter;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import encrypted.strings.builders.runtime.StringBuilderHelper;
import encrypted.strings.decoding.runtime.core.StringDecoder;

public class ZipDexExtractor {

    /**
     * Marks files as extracted parts; it adds no behavior over File.
     */
    public static class PartFile extends File {

        public PartFile(File parent, String child) {
            super(parent, child);
        }
    }

    private static SharedPreferences getPrefs() {
        return Zeus.getAppApplication().getSharedPreferences(NativeStringDecoder.decodeString(new byte[]{}, 253), Context.MODE_PRIVATE);
    }

    private static int getSavedCount(String key) {
        // A missing key gives 0, so getPartPaths returns an empty string for a plugin that was
        // never extracted.
        return getPrefs().getInt(key, 0);
    }

    public static void extractParts(File zipSource, String pluginPkg, int version) throws IOException {
        // A missing source or a null package fails before the zip is opened, so the output
        // directory is left untouched.
        if (!zipSource.exists() || pluginPkg == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}, 162) + zipSource.getAbsolutePath());
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipSource);
            ArrayList<PartFile> extractedParts = new ArrayList<>();

            String baseName = PathManager.getBaseDir(pluginPkg, version);

            File outputDir = new File(baseName);

            // Deletes files left by an earlier run in the directory's top level, so stale parts
            // with higher indexes do not sit beside the new ones; failed deletes are only logged.
            clearDirectory(outputDir);

            final String tmpPrefix = StringDecoder.decode(new byte[]{}, 153);

            // Index 1 maps to the entry name with no number, and each later index appends its
            // number: indexes 1, 2 and 3 give prefix+suffix, prefix+2+suffix and prefix+3+suffix.
            // The loop stops at the first missing index, so a gap ends extraction even when later
            // entries exist.
            int sliceIndex = 1;
            while (true) {
                String entryName = NativeStringDecoder.decodeString(new byte[]{}, 108) + (sliceIndex == 1 ? "" : sliceIndex) + NativeStringDecoder.decodeString(new byte[]{}, 238);
                ZipEntry entry = zipFile.getEntry(entryName);
                if (entry == null) {
                    break;
                }

                // Output names use the same numbering with their own prefix and suffix;
                // getPartPaths must build identical names for its paths to match these files.
                String outName = tmpPrefix + (sliceIndex == 1 ? "" : sliceIndex) + NativeStringDecoder.decodeString(new byte[]{}, 18);
                PartFile targetFile = new PartFile(outputDir, outName);

                boolean result = false;
                final int maxAttempt = 3;
                int attempt = 0;
                // At most three attempts; the first success sets result and ends the loop.
                while (attempt < maxAttempt && !result) {
                    try {
                        extractEntryToFile(zipFile, entry, targetFile, tmpPrefix);
                        result = true;
                    } catch (IOException e) {
                        // ignore. will try again
                        ZeusLogger.w(StringDecoder.decode(new byte[]{}, 50), NativeStringDecoder.decodeString(new byte[]{}, 187) + targetFile.getAbsolutePath(), e);
                    }
                    attempt++;

                    // Log extract result
                    ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 174), StringDecoder.decode(new byte[]{}, 126) + (result ? StringDecoder.decode(new byte[]{}, 70) : NativeStringDecoder.decodeString(new byte[]{}, 39)) + NativeStringDecoder.decodeString(new byte[]{}, 224) + targetFile.getAbsolutePath() + StringDecoder.decode(new byte[]{}, 75) + targetFile.length());

                    if (!result) {
                        // extract fail, clear remain part
                        targetFile.delete();
                        if (targetFile.exists()) {
                            ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 173) + targetFile.getPath() + NativeStringDecoder.decodeString(new byte[]{}, 101));
                        }
                    }
                }

                if (!result) {
                    // After three failures the whole extraction throws. Parts already written stay
                    // in the directory, and the saved count is not changed.
                    throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 192) + targetFile.getAbsolutePath() + NativeStringDecoder.decodeString(new byte[]{}, 228) + sliceIndex + NativeStringDecoder.decodeString(new byte[]{}, 44));
                } else {
                    extractedParts.add(targetFile);
                }

                sliceIndex++;
            }

            // Reached only when every found entry was extracted; a zip with no matching entry
            // saves a count of 0.
            savePartCount(pluginPkg, version, zipSource.getName(), extractedParts);
        } finally {
            // The zip is closed even when extraction throws.
            FileDeleter.closeQuietly(zipFile);
        }
    }

    /**
     * Builds the preferences key from the package and version, then reads the saved count for it.
     */
    private static int computePartCount(String pluginPkg, int version) {
        StringBuilder builder = StringBuilderHelper.builderOf(pluginPkg);
        StringBuilder keyBuilder = StringBuilderHelper.builderOf(StringBuilderHelper.appendDecodedAndNumber(new byte[]{45}, 16, builder, version));
        String previewState = StringBuilderHelper.appendDecodedAndBuild(new byte[]{}, 96, keyBuilder);
        return getSavedCount(previewState);
    }

    public static String getPartPaths(String pluginPkg, int version) {
        StringBuilder sb = new StringBuilder();
        int count = computePartCount(pluginPkg, version);
        final String tmpPrefix = NativeStringDecoder.decodeString(new byte[]{}, 71);
        // For a count of 2 this builds two paths under the base directory: index 1 without a
        // number and index 2 with 2 appended, each with its own suffix.
        for (int index = 1; index <= count; index++) {
            String fileName = (index == 1 ? StringBuilderHelper.appendDecodedAndBuild(new byte[]{}, 249, StringBuilderHelper.builderOf(tmpPrefix)) : StringBuilderHelper.appendDecodedAndBuild(new byte[]{}, 61, (new StringBuilder()).append(tmpPrefix).append(index)));
            String baseName = PathManager.getBaseDir(pluginPkg, version);
            File dir = new File(baseName);
            PartFile pf = new PartFile(dir, fileName);
            sb.append(pf.getAbsolutePath());
            sb.append(NativeStringDecoder.decodeString(new byte[]{}, 202));
        }
        // drop the trailing separator
        if (sb.length() != 0) {
            // Drops one trailing character, the separator added after the last path.
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    private static void extractEntryToFile(ZipFile srcZip, ZipEntry entry, PartFile targetFile,
                                           String tmpPrefix) throws IOException {
        InputStream input = srcZip.getInputStream(entry);
        // The temporary file is created in the target's own directory, so the rename below stays
        // on one filesystem, as renameTo needs.
        File tempFile = File.createTempFile(NativeStringDecoder.decodeString(new byte[]{}, 50).concat(String.valueOf(tmpPrefix)), StringDecoder.decode(new byte[]{}, 177), targetFile.getParentFile());
        try {
            BufferedOutputStream output = null;
            try {
                output = new BufferedOutputStream(new FileOutputStream(tempFile));
                // Copies in 1 MiB chunks.
                byte[] buffer = new byte[1024 * 1024];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }
            } finally {
                // Flush and close run even if the copy throws; an error from close propagates as
                // the attempt's IOException.
                if (output != null) {
                    output.flush();
                    output.close();
                }
            }

            // Made read-only before the rename, so the file is already read-only when it appears
            // under its final name.
            boolean modified = tempFile.setReadOnly();
            if (!modified) {
                throw new IOException(StringDecoder.decode(new byte[]{}, 48) + tempFile.getAbsolutePath() + NativeStringDecoder.decodeString(new byte[]{}, 95) + targetFile.getAbsolutePath() + StringDecoder.decode(new byte[]{}, 144));
            }

            boolean renameOk = tempFile.renameTo(targetFile);
            if (!renameOk) {
                throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 241) + tempFile.getAbsolutePath() + NativeStringDecoder.decodeString(new byte[]{}, 8) + targetFile.getAbsolutePath() + NativeStringDecoder.decodeString(new byte[]{}, 174));
            }
        } finally {
            closeQuietly(input);
            // Runs in every case: after a successful rename the temporary path no longer exists
            // and delete does nothing, while after a failure the partial copy is removed.
            tempFile.delete();
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            // Close errors are logged as warnings rather than thrown, so they never fail an
            // extraction that already succeeded.
            closeable.close();
        } catch (IOException e) {
            ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 153), NativeStringDecoder.decodeString(new byte[]{}, 187), e);
        }
    }

    private static void clearDirectory(File dir) {
        if (!dir.exists()) {
            return;
        }

        final File[] files = dir.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // is skipped.
        if (files == null || files.length == 0) {
            return;
        }

        for (File file : files) {
            ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{}, 128), StringDecoder.decode(new byte[]{}, 189) + file.getPath() + StringDecoder.decode(new byte[]{}, 11) + file.length());
            boolean result = file.delete();
            if (!result) {
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 122) + file.getPath());
            }
        }
    }

    /**
     * commit writes synchronously, so the count is on disk before extractParts returns.
     */
    @SuppressLint("ApplySharedPref")
    private static void savePartCount(String pluginPkg, int version, String sourceName, List<PartFile> parts) {
        StringBuilder builder = StringBuilderHelper.builderOf(pluginPkg);
        String keyPrefix = StringBuilderHelper.appendKeyPartAndNumber(new byte[]{}, 242, builder, version);
        SharedPreferences.Editor editor = getPrefs().edit();
        StringBuilder keyBuilder = StringBuilderHelper.builderOf(keyPrefix);
        editor.putInt(StringBuilderHelper.appendKeySuffixAndBuild(new byte[]{}, 131, keyBuilder), parts.size());
        editor.commit();
    }
}
