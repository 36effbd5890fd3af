/*
 * Deletes app data on disk. clearAll empties the internal cache, the external cache, two
 * directories built from decoded prefixes plus the package name, the files directory, and then
 * each path passed in. Every target goes through deleteContents, which recurses depth-first,
 * deletes each file, logs every visited child and each file's delete result, and then deletes the
 * directory itself. An exception on one child is logged and the loop moves on to the rest.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.text.builder.codec.BuilderDecoder;
import app.text.simple.codec.core.StringDecoder;

import java.io.File;

public class CacheCleaner {

    private static void clearCacheDir(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void clearPackageDir(Context context) {
        // The path is a decoded prefix followed by the package name, passed through BuilderDecoder
        // once more before use.
        String path = BuilderDecoder.decodeWithBuilder(new byte[]{}, 182, new StringBuilder().append(NativeStringDecoder.decodeString(new byte[]{}, 66))
                .append(context.getPackageName()));
        deleteContents(new File(path));
    }

    private static void clearPath(String path) {
        deleteContents(new File(path));
    }

    private static void clearSecondaryPackageDir(Context context) {
        String path = BuilderDecoder.decodeFromBuilder(new byte[]{}, 67, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 18)).append(context.getPackageName()));
        deleteContents(new File(path));
    }


    private static void clearExternalCache(Context context) {
        // The external cache is touched only when the reported storage state equals the decoded
        // string; otherwise it is skipped.
        if (Environment.getExternalStorageState().equals(NativeStringDecoder.decodeString(new byte[]{}, 4))) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            return;
        }
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                String m = NativeStringDecoder.decodeString(new byte[]{}, 178) + child.getPath();
                Log.i(StringDecoder.decode(new byte[]{}, 153), m);
                try {
                    if (child.isDirectory()) {
                        deleteRecursive(child);
                    } else {
                        child.deleteOnExit();
                    }
                } catch (Exception e) {
                    String eMsg = NativeStringDecoder.decodeString(new byte[]{}, 6) + e.toString();
                    Log.i(StringDecoder.decode(new byte[]{}, 42), eMsg);
                }
            }

            fileOrDirectory.delete();
        }
    }

    public static void clearAll(Context context, String... apkPath) {
        // The extra paths are cleared last; with no varargs that loop does nothing.
        clearCacheDir(context);//系统自带的 缓存数据
        clearExternalCache(context);
        clearSecondaryPackageDir(context);
        clearPackageDir(context);
        clearFilesDir(context);
        for (String s : apkPath) {
            clearPath(s);
        }
    }

    private static void clearFilesDir(Context context) {
        deleteContents(context.getFilesDir());
    }

    private static void deleteContents(File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            return;
        }
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                String m = NativeStringDecoder.decodeString(new byte[]{}, 203) + child.getPath();
                Log.i(NativeStringDecoder.decodeString(new byte[]{}, 55), m);
                try {
                    if (child.isDirectory()) {
                        deleteContents(child);
                    } else {
                        // File.delete returns false rather than throwing when a file cannot be
                        // removed, so the result is only logged.
                        boolean isDel = child.delete();
                        Log.i(NativeStringDecoder.decodeString(new byte[]{}, 42), NativeStringDecoder.decodeString(new byte[]{}, 229) + isDel);
                    }
                } catch (Exception e) {
                    String eMsg = NativeStringDecoder.decodeString(new byte[]{}, 8) + e.toString();
                    Log.i(StringDecoder.decode(new byte[]{}, 118), eMsg);
                }
            }
        }
        // This also runs for a plain file. For a directory it succeeds only if every child above
        // was removed, because File.delete does not remove a non-empty directory.
        fileOrDirectory.delete();
    }

    private static void deleteDatabase(Context context, String databaseName) {
        context.deleteDatabase(databaseName);
    }
}
