// Stand-in for FileDeleter of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.zip.ZipFile;

public class FileDeleter {
    public FileDeleter() {
    }
    public static void closeQuietly(ZipFile p0) {
    }
    public static void closeQuietly(BufferedReader p0) {
    }
    public static void copyRange(RandomAccessFile p0, RandomAccessFile p1, long p2, long p3, String p4) {
    }
    public static void copyRange(RandomAccessFile p0, RandomAccessFile p1, long p2, String p3, String p4) {
    }
    public static void copyRange(RandomAccessFile p0, RandomAccessFile p1, String p2, long p3, String p4) {
    }
    public static void copyRange(RandomAccessFile p0, RandomAccessFile p1, String p2, String p3, String p4) {
    }
    public static void copyStream(InputStream p0, FileOutputStream p1) {
    }
    public static void delete(String p0) {
    }
}
