/*
 * Builds paths under a package directory inside the app's files directory, and creates that
 * directory and a cache file on demand. It also pulls a query value or a name out of a URL and
 * extracts a zip archive into a target directory. Every path helper starts from getBaseDirPath,
 * which resolves the files root, appends a fixed subdirectory and creates it if missing. unzip
 * checks each entry with isInsideDir before writing anything for it.
 */
package com.kwad.sdk.core.webview.report;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.IoUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory.StringBuilderHelper;

public final class PackageFiles {

    /**
     * Returns the base path, a separator and the given name, or null when the base path is empty.
     * getChildDirPath builds the same string.
     */
    public static String getChildPath(Context context, String str) {
        String baseDirPath = getBaseDirPath(context);
        if (TextUtils.isEmpty(baseDirPath)) {
            return null;
        }
        String str2 = File.separator;
        return StringBuilderHelper.appendAndBuild(StringBuilderHelper.newBuilder(baseDirPath), str2, str);
    }

    public static String getChildFilePath(Context context, String str) {
        String baseDirPath = getBaseDirPath(context);
        if (TextUtils.isEmpty(baseDirPath)) {
            return null;
        }
        String str2 = File.separator;
        // Same as getChildPath, plus a fixed suffix after the name.
        return StringBuilderHelper.buildWithDecoded(new byte[]{}, 180, StringBuilderHelper.newBuilder(baseDirPath).append(str2).append(str));
    }

    public static String getChildDirPath(Context context, String str) {
        String baseDirPath = getBaseDirPath(context);
        if (TextUtils.isEmpty(baseDirPath)) {
            return null;
        }
        String str2 = File.separator;
        return StringBuilderHelper.appendAndBuild(StringBuilderHelper.newBuilder(baseDirPath), str2, str);
    }

    public static String getNestedPath(Context context, String str) {
        String baseDirPath = getBaseDirPath(context);
        if (TextUtils.isEmpty(baseDirPath)) {
            return null;
        }
        StringBuilder builder = StringBuilderHelper.newBuilder(baseDirPath);
        String str2 = File.separator;
        // Yields the base, a separator, the name and another separator, followed by a fixed
        // suffix.
        StringBuilderHelper.appendAll(builder, str2, str, str2);
        return StringBuilderHelper.buildWithDecoded(new byte[]{}, 71, builder);
    }

    private static File getFilesRoot(Context context) {
        File filesDir = context.getFilesDir();
        // When the context reports no files directory, a path is built instead from a fixed
        // prefix, the package name and a fixed suffix.
        if (filesDir == null) {
            StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 18)).append(context.getPackageName());
            return new File(StringBuilderHelper.buildWithDecoded(new byte[]{}, 50, builder));
        }
        return filesDir;
    }

    private static String getBaseDirPath(Context context) {
        File filesRoot = getFilesRoot(context);
        String str = File.separator;
        String sb = StringBuilderHelper.buildWithDecodedSuffix(new byte[]{}, 142, new StringBuilder().append(filesRoot).append(str));
        File file = new File(sb);
        // Creating the directory here means every caller of the path helpers gets an existing
        // directory as a side effect. A mkdirs failure is ignored and the path is still returned.
        if (!file.exists()) {
            file.mkdirs();
        }
        return sb;
    }

    public static File createCacheFile(Context context) throws IOException {
        String baseDirPath = getBaseDirPath(context);
        if (TextUtils.isEmpty(baseDirPath)) {
            return null;
        }
        ensureDir(baseDirPath);
        File file = new File(baseDirPath, NativeStringDecoder.decodeString(new byte[]{}, 139));
        // An existing file is returned as is, so repeated calls reuse the same file without
        // truncating it.
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public static String parseQueryParam(String str) {
        try {
            // Uri.getQueryParameter yields null when the parameter is absent. Only a thrown error,
            // for example on a non-hierarchical URI, is turned into an empty string.
            return Uri.parse(str).getQueryParameter(NativeStringDecoder.decodeString(new byte[]{}, 72));
        } catch (Throwable th) {
            Logger.e(StringDecoder.decodeString(new byte[]{}, 199), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 41)).append(str).toString());
            return "";
        }
    }

    public static String parseFileNameFromUrl(String str) {
        String str2 = "";
        try {
            List<String> pathSegments = Uri.parse(str).getPathSegments();
            // Takes the last path segment. A URL with no path segments leaves it null, and the
            // method returns the empty string.
            String str3 = (pathSegments == null || pathSegments.size() <= 0) ? null : pathSegments.get(pathSegments.size() - 1);
            if (!TextUtils.isEmpty(str3) && str3.contains(NativeStringDecoder.decodeString(new byte[]{}, 116))) {
                str2 = str3.substring(0, str3.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 103)));
            }
        } catch (Throwable th) {
            Logger.e(NativeStringDecoder.decodeString(new byte[]{}, 53), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 123)).append(str).toString());
        }
        return str2;
    }

    private static boolean isInsideDir(File dir, String name) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String path = new File(dir, name).getCanonicalPath();
        // Appending the separator keeps sibling names from matching: with dir /data/pkg, the path
        // /data/pkg2/x would otherwise pass. With name ../other, the canonical path /data/other
        // fails both tests and the entry is rejected.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return path.equals(dirPath) || path.startsWith(prefix);
    }

    private static boolean ensureDir(String str) {
        File file = new File(str);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    public static void unzip(Context context, String str, String str2) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(str));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
                IoUtils.closeQuietly(zipInputStream);
                return;
            }
            String name = nextEntry.getName();
            // stop at the first entry that resolves outside the destination directory
            if (!isInsideDir(new File(str2), name)) {
                IoUtils.closeQuietly(zipInputStream);
                return;
            }
            if (nextEntry.isDirectory()) {
                // Directory entry names end in a slash, so the last character is dropped before
                // the directory is created. Names containing the marker are not created.
                if (!name.contains(StringDecoder.decodeString(new byte[]{}, 42))) {
                    String substring = name.substring(0, name.length() - 1);
                    new File(StringBuilderHelper.appendAndBuild(StringBuilderHelper.newBuilder(str2), File.separator, substring)).mkdirs();
                }
            } else {
                String str3 = File.separator;
                File file = new File(StringBuilderHelper.appendAndBuild(StringBuilderHelper.newBuilder(str2), str3, name));
                if (!file.exists()) {
                    // Missing parent directories are created first, since a zip can list a file
                    // before any entry for its directory.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] bArr = new byte[1024];
                // Copies the entry in 1024-byte chunks until read returns -1, which ZipInputStream
                // does at the end of the current entry, not of the whole archive.
                while (true) {
                    int read = zipInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                    fileOutputStream.flush();
                }
                IoUtils.closeQuietly(fileOutputStream);
            }
        }
    }
}
