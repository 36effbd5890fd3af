/*
 * Static helpers that copy streams, build zip archives from in-memory maps or from the files in
 * one directory, and extract a zip into a directory. Each method catches its own exceptions and
 * logs them or returns 0, rather than throwing.
 */
package com.bytedance.sdk.openadsdk.webcache.util;

import com.bytedance.sdk.component.utils.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stringcrypt.runtime.text.decode.core.StringDecoder;

public class ZipUtils {

    private static long copyStream(InputStream from, OutputStream to) {
        // Copies 4096 bytes at a time until read returns -1. Any exception returns 0, even after
        // bytes were written. Neither stream is closed.
        byte[] buf = new byte[4096];
        long total = 0;
        try {
            while (true) {
                int r = from.read(buf);
                if (r == -1) {
                    break;
                }
                to.write(buf, 0, r);
                total += r;
            }
            return total;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int copyStreamCount(InputStream in, OutputStream out) {
        long size = ZipUtils.copyStream(in, out);
        // Returns -1 when the count exceeds int range, for example a 3 GB copy. A failed copy
        // returns 0, the same as an empty one.
        if (size > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) size;
    }

    /**
     * Outer keys only group the data; entry names come solely from the inner keys. The same inner
     * name under two outer keys makes putNextEntry throw a ZipException, so the method returns
     * false. Null inner maps and null byte arrays are skipped.
     */
    public static boolean zipFromMap(HashMap<String, HashMap<String, byte[]>> fileMap, String dstFile) {
        try {
            Set<String> filePathSet = fileMap.keySet();
            ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(dstFile));
            byte[] buf = new byte[4096];
            for (String filePath : filePathSet) {
                HashMap<String, byte[]> fileName = fileMap.get(filePath);
                if (fileName != null) {
                    Set<String> fileNameSet = fileName.keySet();
                    for (String name : fileNameSet) {
                        byte[] fileData = fileName.get(name);
                        if (fileData != null) {
                            InputStream fileIn = new ByteArrayInputStream(fileData);
                            ZipEntry zipEntry = new ZipEntry(name);
                            zipOut.putNextEntry(zipEntry);
                            int count;
                            while ((count = fileIn.read(buf)) != -1) {
                                zipOut.write(buf, 0, count);
                            }
                            fileIn.close();
                        }
                    }
                }
            }
            zipOut.close();
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            return false;
        }
        return true;
    }

    /**
     * Archives only the direct non-directory children of dirName; subdirectories are skipped, not
     * walked. If dirName is not a directory, nothing is written.
     */
    public static void zipDirectory(String dirName, String zipFile) {
        try {
            File dir = new File(dirName);

            if (dir.isDirectory()) {
                String[] fileSet = dir.list();

                byte[] buf = new byte[4096];
                ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(zipFile));

                for (String file : fileSet) {
                    File node = new File(dir, file);
                    if (!node.isDirectory()) {
                        String name = node.getPath();
                        // The entry name keeps only the text after the last match of the decoded
                        // delimiter; with no match, the full path is used.
                        int pos = name.lastIndexOf(StringDecoder.decode(new byte[]{}, 43));
                        if (pos != -1 && pos != name.length()) {
                            name = name.substring(pos + 1);
                        }
                        FileInputStream fileIn = new FileInputStream(node);
                        ZipEntry zipEntry = new ZipEntry(name);
                        zipOut.putNextEntry(zipEntry);
                        int count;
                        while ((count = fileIn.read(buf)) != -1) {
                            zipOut.write(buf, 0, count);
                        }
                        fileIn.close();
                    }
                }
                zipOut.close();
            }
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
    }
    /**
     * p0 is the archive path and p1 the target directory.
     */
    public static void unzip(String p0, String p1) {
        File dir = new File(p1);
        try (java.util.zip.ZipInputStream zipIn = new java.util.zip.ZipInputStream(new FileInputStream(p0))) {
            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // Entries whose canonical path falls outside the target directory are skipped; for
                // example, "../x" resolves above p1 and is ignored.
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent directories are created first so that file entries can be written even
                // when the zip has no directory entries.
                out.getParentFile().mkdirs();
                try (FileOutputStream fileOut = new FileOutputStream(out)) {
                    // ZipInputStream reports -1 at the end of the current entry, so this copies
                    // only that entry. Any exception stops extraction, and files already written
                    // stay on disk.
                    copyStream(zipIn, fileOut);
                }
            }
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
        }
    }
}
