// Stand-in for FileUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;

public class FileUtils {
    public FileUtils() {
    }
    public static void copy(InputStream p0, ByteArrayOutputStream p1) {
    }
    public static void copyFile(String p0, String p1) {
    }
    public static void delete(File p0) {
    }
    public static void deleteDir(String p0) {
    }
    public static void deleteDir(File p0) {
    }
    public static void deleteFile(String p0) {
    }
    public static void deleteRecursively(File p0) {
    }
    public static List listFiles(File p0) {
        return null;
    }
    public static byte[] readBytes(String p0) {
        return null;
    }
    public static String readFile(File p0) {
        return null;
    }
    public static void touch(File p0) {
    }
    public static boolean verifyContent(String p0, File p1, StringBuilder p2) {
        return false;
    }
    public static boolean writeToFile(ByteArrayInputStream p0, String p1, String p2, long p3) {
        return false;
    }
    public static boolean writeToFile(InputStream p0, String p1, String p2, long p3) {
        return false;
    }
}
