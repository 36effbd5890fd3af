// Stand-in for IoUtils of the ad SDK (package com.bytedance.processmemory), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.processmemory;

import com.bytedance.sdk.component.cache.disk2.DiskLruCache;
import com.bytedance.sdk.component.net.request.Response2;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    public IoUtils() {
    }
    public static void close(InputStream input) {
        closeQuietly((java.io.Closeable) input);
    }
    public static void close(ByteArrayOutputStream p0) {
        closeQuietly((java.io.Closeable) p0);
    }
    public static void close(OutputStream output) {
        closeQuietly((java.io.Closeable) output);
    }
    public static void close(DiskLruCache.Snapshot p0) {
        closeQuietly((java.io.Closeable) p0);
    }
    public static void closeQuietly(BufferedReader p0) {
        closeQuietly((java.io.Closeable) p0);
    }
    public static void closeQuietly(FileOutputStream p0) {
        closeQuietly((java.io.Closeable) p0);
    }
    public static void closeQuietly(Response2 p0) {
    }
    public static void closeQuietly(InputStream input) {
        closeQuietly((java.io.Closeable) input);
    }
    public static void closeQuietly(OutputStream output) {
        closeQuietly((java.io.Closeable) output);
    }
    private static void closeQuietly(java.io.Closeable p0) {
        if (p0 != null) {
            try {
                p0.close();
            } catch (Exception ignored) {
            }
        }
    }
}
