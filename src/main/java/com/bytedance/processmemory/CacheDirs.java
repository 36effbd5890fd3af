/*
 * Resolves a base directory path and builds file handles and time-based names inside it.
 * getCachePath prefers the files directory from PluginPrefs, then a directory whose name is built
 * around the package name, and if both give nothing or throw it returns a fixed decoded path.
 * getCacheFile and getTempFile each join that path with their own fixed decoded file name.
 * createUniqueId and createTempName format the current System.nanoTime value into a decoded
 * pattern, so two calls that read the same nanoTime value produce the same string.
 */
package com.bytedance.processmemory;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class CacheDirs {

    @SuppressLint({"SdCardPath"})
    private static String getCachePath(@NonNull Context context) {
        try {
            String path;
            // getFilesDir is called twice, once for the null check and again for the path, and the
            // path comes from the second result.
            if (PluginPrefs.getFilesDir(context) != null) {
                path = PluginPrefs.getFilesDir(context).getPath();
            } else {
                // Fall back to a directory built from the package name
                File dir = PluginPrefs.getDir(context,
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 36)).append(context.getPackageName())
                        .append(StringDecoder.decodeString(new byte[]{}, 156))
                        .toString(), 0);
                if (dir != null) {
                    path = dir.getPath();
                } else {
                    path = null;
                }
            }
            // Every failure above either leaves path null or jumps to the catch, and both cases
            // end at the decoded fallback below instead of returning null from here.
            if (path != null) {
                return path;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return StringDecoder.decodeString(new byte[]{}, 187);
    }

    public static File getCacheFile(@NonNull Context context) {
        return new File(getCachePath(context), NativeStringDecoder.decodeString(new byte[]{}, 104));
    }

    public static File getTempFile(@NonNull Context context) {
        return new File(getCachePath(context), StringDecoder.decodeString(new byte[]{}, 205));
    }

    public static String createUniqueId() {
        return String.format(StringDecoder.decodeString(new byte[]{}, 43), String.valueOf(System.nanoTime()));
    }

    public static String createTempName() {
        return String.format(NativeStringDecoder.decodeString(new byte[]{}, 214), String.valueOf(System.nanoTime()));
    }
}
