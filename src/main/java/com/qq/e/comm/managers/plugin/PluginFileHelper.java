/*
 * Manages the files of a per-process plugin directory obtained through Context.getDir. It records
 * the SDK version in a file there and, when that record differs from the running SDK version,
 * clears older plugin contents. Stream copying, moving with a copy fallback, read-only marking and
 * quiet closing serve callers that place plugin files. The directory names are fixed when the
 * class loads, so a process name must already be cached in ProcessNameHelper by then for the
 * per-process suffix to be applied.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class PluginFileHelper {
    /**
     * Computed once in the static initializer; if ProcessNameHelper.processName is still empty at
     * that moment, the name gets no process suffix and keeps it that way for the life of the
     * class.
     */
    public static String pluginDirName = ProcessNameHelper.appendProcessSuffix(NativeStringDecoder.decodeString(new byte[]{}, 246));
    public static String legacyPluginDirName = ProcessNameHelper.appendProcessSuffix(NativeStringDecoder.decodeString(new byte[]{}, 84));

    /**
     * Returns false without writing when either argument is null or the parent directory cannot be
     * created; otherwise copies in 16 KiB chunks and returns true, closing both streams on every
     * path. Failures during the copy are logged and rethrown rather than turned into false.
     */
    public static boolean copyStream(InputStream inputStream, File file) throws Throwable {
        if (inputStream == null || file == null) {
            return false;
        }
        FileOutputStream fileOutputStream = null;
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                GDTLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 128) + parentFile.getAbsolutePath());
                closeQuietly(inputStream);
                closeQuietly(null);
                return false;
            }
            // An existing target that is not writable is made writable first so the
            // FileOutputStream below can overwrite it.
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            fileOutputStream = new FileOutputStream(file);
            byte[] bArr = new byte[16384];
            while (true) {
                int read = inputStream.read(bArr);
                // The loop ends at the first non-positive count, which covers the -1 end-of-stream
                // signal.
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (Throwable th) {
            try {
                GDTLogger.e(StringDecoder.decode(new byte[]{}, 64), th);
                throw th;
            } finally {
                closeQuietly(inputStream);
                closeQuietly(fileOutputStream);
            }
        }
        closeQuietly(inputStream);
        closeQuietly(fileOutputStream);
        return true;
    }

    /**
     * A missing version file reads as null, which differs from any non-null SDK version, so a
     * first run also writes the file and runs cleanup. Any error is logged as a warning and
     * swallowed.
     */
    public static void refreshPluginVersion(Context context) {
        try {
            File file = new File(context.getDir(pluginDirName, 0), StringDecoder.decode(new byte[]{}, 113));

            if (!TextUtils.equals(readFileToString(file), SDKStatus.getSDKVersion())) {
                // The new version is recorded before cleanup, so the next call with the same SDK
                // version skips cleanup even if this cleanup failed part way.
                writeStringToFile(SDKStatus.getSDKVersion(), file);
                cleanOldPlugins(context);
            }
        } catch (Throwable e) {
            GDTLogger.w(e.getMessage(), e);
        }
    }

    public static File getVersionFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), StringDecoder.decode(new byte[]{}, 254));
    }

    public static void cleanOldPlugins(Context context) {
        try {
            // getDir creates the directory when it does not exist, so this call also sets up the
            // plugin directory.
            File dir = context.getDir(pluginDirName, 0);
            File file = new File(dir, StringDecoder.decode(new byte[]{}, 34));
            // Cleanup is skipped while one particular file exists in the plugin directory;
            // otherwise the legacy directory and one subdirectory of the plugin directory are
            // emptied but kept, since deleteSelf is false.
            if (!file.exists()) {
                deleteRecursively(context.getDir(legacyPluginDirName, 0), false);
                deleteRecursively(new File(dir, StringDecoder.decode(new byte[]{}, 203)), false);
            }
        } catch (Throwable e) {
            GDTLogger.w(e.getMessage(), e);
        }
    }

    /**
     * Replaces the whole file content; a failed mkdirs is not checked here and shows up as an
     * exception from FileOutputStream instead.
     */
    public static void writeStringToFile(String content, File file) throws IOException {
        if (file == null) {
            throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 103));
        }
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        OutputStreamWriter outputStreamWriter = null;
        try {
            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), StringDecoder.decode(new byte[]{}, 103));
            outputStreamWriter.write(content);
        } finally {
            closeQuietly(outputStreamWriter);
        }
    }

    public static boolean makeReadOnly(File file, Context context) {
        // Marks the file read-only only when the device runs API 34 or later and the app also
        // targets API 34 or later; in every other case the file is left unchanged and true is
        // returned.
        if (Build.VERSION.SDK_INT >= 34 && context != null && context.getApplicationInfo() != null && context.getApplicationInfo().targetSdkVersion >= 34) {
            return file.setReadOnly();
        }
        return true;
    }

    public static String readFileToString(File file) throws IOException {
        if (file == null || !file.exists()) {
            return null;
        }
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StringDecoder.decode(new byte[]{}, 82)));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
            return stringBuilder.toString();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception unused) {
                }
            }
        }
    }

    public static File getPluginConfigFile(Context context) {
        return new File(context.getDir(pluginDirName, 0), StringDecoder.decode(new byte[]{}, 114));
    }

    /**
     * Null and non-directory arguments are ignored. Subdirectories are always removed with their
     * contents, while deleteSelf decides only whether the top directory itself goes; failed
     * deletes are ignored, and a null listing ends the call without deleting anything.
     */
    public static void deleteRecursively(File file, boolean deleteSelf) {
        if (file != null && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return;
            }
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    deleteRecursively(child, true);
                } else {
                    child.delete();
                }
            }
            if (deleteSelf) {
                file.delete();
            }
        }
    }

    /**
     * Tries a plain rename first and falls back to copying, which leaves the source in place. With
     * readOnly set, success also requires makeReadOnly to succeed on the target. Any exception,
     * including ones rethrown by copyStream, yields false.
     */
    public static boolean moveFile(File source, File target, Context context, boolean readOnly) {
        if (source == null || target == null || !source.exists()) {
            return false;
        }
        if (source.renameTo(target)) {
            return !readOnly || makeReadOnly(target, context);
        }
        try {
            boolean copyStream = copyStream(new FileInputStream(source), target);
            if (readOnly) {
                if (!copyStream || !makeReadOnly(target, context)) {
                    return false;
                }
                return true;
            } else if (copyStream) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Accepts null and swallows any exception from close, so it can run in cleanup paths without
     * masking an earlier error.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception unused) {
            }
        }
    }
}
