// Stand-in for PluginPrefs of the ad SDK (package com.bytedance.sdk.openadsdk.api.plugin), which no registry serves: the members its callers use;
// folders and preferences are the context's own; nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;

public class PluginPrefs {
    public PluginPrefs() {
    }
    public static File getCacheDir(Context p0) {
        return p0 == null ? null : p0.getCacheDir();
    }
    public static File getDir(Context p0, String p1, int p2) {
        return p0 == null ? null : p0.getDir(p1, p2);
    }
    public static File getDir(Context context) {
        return getFilesDir(context);
    }
    public static PluginPrefs.PluginPrefsDirectory getDirectory(Context context, String p1) {
        PluginPrefsDirectory directory = new PluginPrefsDirectory();
        directory.dir = getExternalDir(context, p1);
        return directory;
    }
    public static File getExternalCacheDir(Context p0) {
        return p0 == null ? null : p0.getExternalCacheDir();
    }
    public static File getExternalDir(Context p0, String p1) {
        return p0 == null ? null : p0.getExternalFilesDir(p1);
    }
    public static File getExternalFilesDir(Context context, Object p1) {
        return getExternalDir(context, p1 == null ? null : String.valueOf(p1));
    }
    public static File getFilesDir(Context p0) {
        return p0 == null ? null : p0.getFilesDir();
    }
    public static File getInternalCacheDir(Context context) {
        return getCacheDir(context);
    }
    public static File getNamedDir(Context context, String p1) {
        return getDir(context, p1, Context.MODE_PRIVATE);
    }
    public static File getPluginDir(Context context) {
        return getFilesDir(context);
    }
    public static File getPluginDir(Context context, Object p1) {
        return getFilesDir(context);
    }
    public static java.io.File getPluginFile(Context p0) {
        return p0 == null ? null : p0.getFilesDir();
    }
    public static SharedPreferences getPreferences(Context context, String p1, int p2) {
        return getPrefs(context, p1, p2);
    }
    public static SharedPreferences getPrefs(Context p0, String p1, int p2) {
        return p0 == null ? null : p0.getSharedPreferences(p1, p2);
    }
    public static SharedPreferences getPrefs(Context context, Object p1, int p2) {
        return getPrefs(context, String.valueOf(p1), p2);
    }
    public static File getRootDir(Context context) {
        return getFilesDir(context);
    }
    public static SharedPreferences getSharedPreferences(Context context, String p1, int p2) {
        return getPrefs(context, p1, p2);
    }
    public static class PluginPrefsDirectory {
        File dir;
        public PluginPrefsDirectory() {
        }
        public String getPath() {
            return dir == null ? null : dir.getPath();
        }
    }
    public static class PluginPrefsFilesDir {
        public PluginPrefsFilesDir() {
        }
        public static File getParentFile() {
            return null;
        }
        public static String getPath() {
            return null;
        }
    }
    public static class PluginPrefsPluginDir {
        public PluginPrefsPluginDir() {
        }
        public String getPath() {
            return null;
        }
    }
    public static class PluginPrefsPluginFile {
        public PluginPrefsPluginFile() {
        }
    }
    public static class PluginPrefsPreferences {
        public PluginPrefsPreferences() {
        }
    }
    public static class PluginPrefsPrefs {
        public PluginPrefsPrefs() {
        }
        public static SharedPreferences.Editor edit() {
            return null;
        }
        public long getLong(String p0, int p1) {
            return 0;
        }
        public static String getString(String p0, Object p1) {
            return null;
        }
    }
    public static class PluginPrefsRootDir {
        public PluginPrefsRootDir() {
        }
        public Object getAbsolutePath() {
            return null;
        }
    }
    public static class PluginPrefsSharedPreferences {
        public PluginPrefsSharedPreferences() {
        }
    }
}
