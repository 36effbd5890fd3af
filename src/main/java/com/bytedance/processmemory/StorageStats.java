/*
 * Gathers storage sizes in bytes for the app's data directories, the system root partition and
 * external storage into one JSONObject. getStorageInfo calls six private getters, each of which
 * catches its own exceptions and reports 0 on failure, so an unreadable location appears as 0
 * rather than as a missing key. Directory sizes come from getDirSize walking the tree recursively,
 * while free and total sizes come from StatFs or File space queries. External values are read only
 * when isExternalStorageMounted is true.
 */
package com.bytedance.processmemory;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class StorageStats {

    /**
     * StatFs throws for a path it cannot query, and a null dir throws on getPath; the Throwable
     * catch turns both into 0.
     */
    public static long getFreeSpace(File dir) {
        long v = 0;
        try {
            StatFs fs = new StatFs(dir.getPath());
            return fs.getFreeBytes();
        } catch (Throwable th) {
            return v;
        }
    }

    public static long getTotalSpace(File dir) {
        long v = 0;
        try {
            StatFs fs = new StatFs(dir.getPath());
            return fs.getTotalBytes();
        } catch (Throwable th) {
            return v;
        }
    }

    /**
     * Keys are put in a fixed order; if one put throws, the later keys are skipped and the partial
     * object is still returned, because the catch is empty.
     */
    public static JSONObject getStorageInfo(Context context) {
        JSONObject result = new JSONObject();
        try {
            result.put(NativeStringDecoder.decodeString(new byte[]{}, 123), getAppDataSize(context));
            result.put(StringDecoder.decodeString(new byte[]{}, 10), getRootFreeSize());
            result.put(NativeStringDecoder.decodeString(new byte[]{}, 113), getRootTotalSize());
            result.put(StringDecoder.decodeString(new byte[]{}, 35), getExternalCacheSize(context));
            result.put(StringDecoder.decodeString(new byte[]{}, 118), getExternalFreeSize());
            result.put(StringDecoder.decodeString(new byte[]{}, 164), getExternalTotalSize());
        } catch (Exception e) {
        }
        return result;
    }

    private static long getAppDataSize(Context context) {
        try {
            // Sizes the parent of the files directory, not just the files directory itself; a null
            // files directory throws here and the catch returns 0.
            File appDataDir = PluginPrefs.getFilesDir(context).getParentFile();
            if (appDataDir != null) {
                return getDirSize(appDataDir);
            }
            return 0L;
        } catch (Exception th) {
            return 0L;
        }
    }

    private static long getRootFreeSize() {
        try {
            File rootDirectory = Environment.getRootDirectory();
            return getFreeSpace(rootDirectory);
        } catch (Exception th) {
            return 0L;
        }
    }

    private static long getRootTotalSize() {
        try {
            File rootDirectory = Environment.getRootDirectory();
            return getTotalSpace(rootDirectory);
        } catch (Exception th) {
            return 0L;
        }
    }

    /**
     * Uses File.getFreeSpace instead of StatFs, unlike the root getters; both report bytes.
     */
    private static long getExternalFreeSize() {
        try {
            if (isExternalStorageMounted()) {
                File rootDirectory = Environment.getExternalStorageDirectory();
                return rootDirectory.getFreeSpace();
            }
            return 0L;
        } catch (Exception th) {
            return 0L;
        }
    }

    private static long getExternalTotalSize() {
        try {
            if (isExternalStorageMounted()) {
                File rootDirectory = Environment.getExternalStorageDirectory();
                return rootDirectory.getTotalSpace();
            }
            return 0L;
        } catch (Exception th) {
            return 0L;
        }
    }

    private static long getExternalCacheSize(Context context) {
        try {
            if (isExternalStorageMounted()) {
                // Passing null asks for the base external files directory; its parent is what gets
                // summed, so everything beside that directory counts as well.
                File externalAppCacheDir = PluginPrefs.getExternalFilesDir(context, null);
                if (externalAppCacheDir != null) {
                    File appDataDir = externalAppCacheDir.getParentFile();
                    if (appDataDir != null) {
                        return getDirSize(appDataDir);
                    }
                }
            }
            return 0L;
        } catch (Exception th) {
            return 0L;
        }
    }

    /**
     * The decoded constant is the receiver of equals, so a null storage state gives false instead
     * of throwing.
     */
    public static boolean isExternalStorageMounted() {
        return StringDecoder.decodeString(new byte[]{}, 233).equals(Environment.getExternalStorageState());
    }

    /**
     * Sums file lengths recursively; listFiles gives null for a path that is not a readable
     * directory, which becomes 0. A folder with a 100-byte file and a subfolder holding a 50-byte
     * file gives 150.
     */
    public static long getDirSize(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return 0L;
        }
        long dirSize = 0;
        for (File file : files) {
            if (file.isDirectory()) {
                dirSize += getDirSize(file);
            } else {
                dirSize += file.length();
            }
        }
        return dirSize;
    }
}
