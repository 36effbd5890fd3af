// Stand-in for FileUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;
import java.io.BufferedInputStream;
import java.io.File;

public class FileUtils {
    public FileUtils() {
    }
    public static void copyFile(File p0, File p1) {
    }
    public static void copyPlugin(Context p0, Object p1, File p2) {
    }
    public static void delete(File p0) {
    }
    public static void delete(String p0) {
    }
    public static void deleteFile(File p0) {
    }
    public static void deleteFileOrDir(File p0) {
    }
    public static void ensureDir(File p0) {
    }
    public static void ensureDirectory(File p0) {
    }
    public static boolean fileExists(File p0) {
        return false;
    }
    public static String getDirPath(Context p0, String p1) {
        return null;
    }
    public static File isFileExist(File p0) {
        return null;
    }
    public static boolean isFileExists(String p0) {
        return false;
    }
    public static boolean isFileValid(File p0) {
        return false;
    }
    public static boolean isValid(String p0) {
        return false;
    }
    public static BufferedInputStream openBufferedStream(Object p0) {
        return null;
    }
    public static boolean pathExists(String p0) {
        return false;
    }
}
