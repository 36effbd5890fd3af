/*
 * Small file helpers for recursive deletion, quiet closing, stream copying, flat zipping of a
 * directory and writing a string to a file. zipDirectory relies on copyFileToStream to fill each
 * entry and on closeQuietly to release the stream. Every method logs I/O failures instead of
 * throwing them.
 */
package com.bytedance.sdk.openadsdk.playback;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class FileUtils {

    /**
     * For a directory, only its contents are removed, recursively, and the directory itself is
     * left in place. The result of delete is ignored.
     */
    public static void deleteFile(File file) {
        if (file.isDirectory()) {
            deleteChildren(file);
        } else {
            file.delete();
        }
    }

    private static void deleteChildren(File parentFile) {
        File[] files = parentFile.listFiles();
        // listFiles returns null on an I/O error or for a path it cannot list, and then nothing is
        // deleted.
        if (files != null) {
            for (File file : files) {
                deleteFile(file);
            }
        }
    }
    /**
     * Null is a no-op and a failing close is only logged, so callers can use this in finally
     * blocks without a nested try.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LogUtils.logError(O.o0oooO(new byte[]{}, 47), e);
        }
    }

    /**
     * Copies in chunks of 1 MiB (1024 * 1024 bytes). The target stream stays open because the
     * caller owns it, which lets zipDirectory write several entries into one stream. A failure
     * part way through leaves the bytes written so far in place.
     */
    public static void copyFileToStream(OutputStream stream, File file) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            int bufferSize = 1024 * 1024;
            byte[] buffer = new byte[bufferSize];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                stream.write(buffer, 0, len);
            }

        } catch (FileNotFoundException e) {
            LogUtils.logError(o0oooO.o0oooO(new byte[]{}, 143), e);
        } catch (IOException e) {
            LogUtils.logError(o0oooO.o0oooO(new byte[]{}, 194), e);
        } finally {
            closeQuietly(is);
        }

    }

    public static File zipDirectory(File src, String dstFileName) {
        ZipOutputStream zos = null;
        // The archive is placed next to src, in its parent folder, and this File is returned even
        // when nothing was written to it.
        File zipFile = new File(src.getParentFile(), dstFileName);
        try {
            if (!src.exists() || !src.isDirectory()) {
                return zipFile;
            }
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            File[] files = src.listFiles();
            for (File file : files) {
                // Entries use bare file names, so the archive is flat and subfolders are not
                // descended into.
                zos.putNextEntry(new ZipEntry(file.getName()));
                copyFileToStream(zos, file);
                zos.closeEntry();
            }
            zos.flush();

        } catch (IOException e) {
            LogUtils.logError(o0oooO.o0oooO(new byte[]{}, 89), e);
        } finally {
            closeQuietly(zos);
        }
        return zipFile;
    }

    public static void writeStringToFile(String response, File file) {
        BufferedWriter bw = null;
        try {
            // FileWriter truncates any existing file and uses the platform default charset.
            bw = new BufferedWriter(new FileWriter(file));
            bw.write(response);
        } catch (FileNotFoundException e) {
            LogUtils.logError(o0oooO.o0oooO(new byte[]{}, 89), e);
        } catch (IOException e) {
            LogUtils.logError(o0oooO.o0oooO(new byte[]{}, 218), e);
        } finally {
            closeQuietly(bw);
        }
    }
}
