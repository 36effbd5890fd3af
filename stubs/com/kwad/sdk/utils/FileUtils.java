// Stand-in for the ad SDK's file helpers (package com.kwad.sdk.utils), which no registry serves.
package com.kwad.sdk.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {
    private FileUtils() {
    }

    public static void copyFile(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    public static void copyPlugin(Context context, String srcPath, File dst) throws IOException {
        copyFile(new File(srcPath), dst);
    }

    public static void delete(File file) {
        deleteFileOrDir(file);
    }

    public static void delete(String path) {
        if (path != null) {
            deleteFileOrDir(new File(path));
        }
    }

    public static void deleteFile(File file) {
        if (file != null && file.isFile()) {
            file.delete();
        }
    }

    public static void deleteFileOrDir(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteFileOrDir(c);
            }
        }
        file.delete();
    }

    public static void ensureDir(File dir) {
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    public static void ensureDirectory(File dir) {
        ensureDir(dir);
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static String getDirPath(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        ensureDir(dir);
        return dir.getAbsolutePath();
    }

    public static boolean isFileExist(File file) {
        return file != null && file.isFile();
    }

    public static boolean isFileExists(String path) {
        return path != null && isFileExist(new File(path));
    }

    public static boolean isFileValid(File file) {
        return isFileExist(file) && file.length() > 0;
    }

    public static boolean isValid(String path) {
        return path != null && isFileValid(new File(path));
    }

    public static BufferedInputStream openBufferedStream(String path) {
        try {
            return new BufferedInputStream(new FileInputStream(path));
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean pathExists(String path) {
        return path != null && new File(path).exists();
    }
}
