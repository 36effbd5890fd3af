// Stand-in for PluginPrefs of the ad SDK (package com.bytedance.sdk.openadsdk.api.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import java.io.File;

public class PluginPrefs {
    public PluginPrefs() {
    }
    public static File getCacheDir(Context p0) {
        return null;
    }
    public static File getDir(Context p0, String p1, int p2) {
        return null;
    }
    public static File getDir(Context p0) {
        return null;
    }
    public static PluginPrefs.Directory getDirectory(Context p0, String p1) {
        return null;
    }
    public static boolean getExternalCacheDir(Context p0) {
        return false;
    }
    public static File getExternalDir(Context p0, String p1) {
        return null;
    }
    public static File getExternalFilesDir(Context p0, Object p1) {
        return null;
    }
    public static boolean getFilesDir(Context p0) {
        return false;
    }
    public static File getInternalCacheDir(Context p0) {
        return null;
    }
    public static File getNamedDir(Context p0, String p1) {
        return null;
    }
    public static PluginPrefs.PluginDir getPluginDir(Context p0) {
        return null;
    }
    public static File getPluginDir(Context p0, Object p1) {
        return null;
    }
    public static PluginPrefs.PluginFile getPluginFile(Context p0) {
        return null;
    }
    public static android.content.SharedPreferences getPreferences(Context p0, String p1, int p2) {
        return null;
    }
    public static PluginPrefs.Prefs getPrefs(Context p0, String p1, int p2) {
        return null;
    }
    public static PluginPrefs.RootDir getRootDir(Context p0) {
        return null;
    }
    public static android.content.SharedPreferences getSharedPreferences(Context p0, String p1, int p2) {
        return null;
    }
    public static class Directory {
        public Directory() {
        }
        public static String getPath() {
            return null;
        }
    }
    public static class FilesDir {
        public FilesDir() {
        }
    }
    public static class PluginDir {
        public PluginDir() {
        }
        public static String getPath() {
            return null;
        }
    }
    public static class PluginFile {
        public PluginFile() {
        }
    }
    public static class Preferences {
        public Preferences() {
        }
    }
    public static class Prefs {
        public Prefs() {
        }
        public static android.content.SharedPreferences.Editor edit() {
            return null;
        }
        public static long getLong(String p0, int p1) {
            return 0;
        }
    }
    public static class RootDir {
        public RootDir() {
        }
        public static Object getAbsolutePath() {
            return null;
        }
    }
    public static class SharedPreferences {
        public SharedPreferences() {
        }
    }
}
