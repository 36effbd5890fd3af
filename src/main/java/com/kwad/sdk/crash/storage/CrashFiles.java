/*
 * Resolves where crash data is stored on disk. init records an application context and sets the
 * root path from FileUtils.getDirPath. getRootDir uses that path, or, when it is empty, builds a
 * folder under getDataDir from whichever context it can find, creating the root if it is missing.
 * The three crash-directory getters name fixed subfolders of that root without creating them, and
 * ensureDir creates a folder on demand.
 */
package com.kwad.sdk.crash.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.ReflectUtils;

import java.io.File;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class CrashFiles {

    /**
     * Set by init. While empty, getRootDir derives the root from a context instead.
     */
    @Nullable
    private static String rootDirPath;

    /**
     * First context tried by getRootDir. Until init runs it is null, and ServiceProvider and then
     * reflection are tried.
     */
    @Nullable
    private static Context appContext;

    /**
     * Returns the crash root directory, creating it if needed. Prefers the configured path,
     * otherwise falls back to a folder under the app's data directory.
     */
    @Nullable
    public static File getRootDir() {
        File file;
        if (!TextUtils.isEmpty(rootDirPath)) {
            file = new File(rootDirPath);
        } else {
            Context context = appContext;
            if (context == null) {
                context = ServiceProvider.getContext();
            }
            if (context == null) {
                // Reflection failures are swallowed, so with no context the root is null rather
                // than an exception.
                try {
                    context = ReflectUtils.getCurrentContext();
                } catch (Throwable unused) {
                }
            }
            file = context != null ? new File(getDataDir(context), StringDecoder.decodeString(new byte[]{}, 135)) : null;
        }
        // mkdir creates only the last path segment, so the parent must already exist. Its result
        // is not checked, and the File is returned either way.
        if (file != null && !file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static File getPrimaryCrashDir() {
        // Only builds the child path; ensureDir can create the folder.
        return new File(getRootDir(), StringDecoder.decodeString(new byte[]{}, 214));
    }

    public static File getSecondaryCrashDir() {
        return new File(getRootDir(), NativeStringDecoder.decodeString(new byte[]{}, 62));
    }

    public static File getTertiaryCrashDir() {
        return new File(getRootDir(), StringDecoder.decodeString(new byte[]{}, 149));
    }

    private static File getDataDir(@NonNull Context context) {
        // From API 29 the app-specific external files directory is used. Below that the internal
        // data directory is used, with two path-built fallbacks when getDataDir returns null; the
        // second is taken only if the first path does not exist.
        if (Build.VERSION.SDK_INT >= 29) {
            return new File(context.getExternalFilesDir(null).getAbsolutePath());
        }
        File dataDir = context.getDataDir();
        if (dataDir == null) {
            dataDir = new File(Environment.getDataDirectory().getPath() + StringDecoder.decodeString(new byte[]{}, 36) + context.getPackageName());
            if (!dataDir.exists()) {
                dataDir = new File(NativeStringDecoder.decodeString(new byte[]{}, 227) + context.getPackageName());
            }
        }
        return dataDir;
    }

    public static void init(@NonNull Context context, @Nullable String str) {
        appContext = context;
        rootDirPath = str;
        // The passed path is replaced by the one resolved from the context.
        String dirPath = FileUtils.getDirPath(context, StringDecoder.decodeString(new byte[]{}, 95));
        rootDirPath = dirPath;
    }

    public static boolean ensureDir(@Nullable File file) {
        if (file == null) {
            return false;
        }
        // An existing directory returns true without calling mkdirs. mkdirs also creates missing
        // parents and returns false if creation fails.
        return file.exists() || file.mkdirs();
    }
}
