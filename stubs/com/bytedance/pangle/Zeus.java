// Stand-in for Zeus of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import com.bytedance.pangle.plugin.Plugin;

/**
 * Only getAppApplication returns a live value, whatever TTAppContextHolder.getContext() gives;
 * every other query returns null, false or zero, and unInstallPlugin does nothing, so callers see
 * no plugin installed or loaded.
 */
public class Zeus {
    public Zeus() {
    }
    public static Context getAppApplication() {
        return com.bytedance.sdk.openadsdk.TTAppContextHolder.getContext();
    }
    public static Plugin getPlugin(String p0) {
        return null;
    }
    public static boolean hasInit() {
        return false;
    }
    public static Object isPluginInstalled(String p0) {
        return null;
    }
    public static Object isPluginLoaded(String p0) {
        return null;
    }
    public static boolean loadPlugin(String p0) {
        return false;
    }
    public static void unInstallPlugin(String p0) {
    }
    public static class ZeusAppApplication {
        public ZeusAppApplication() {
        }
        public static Zeus.ZeusApplicationInfo getApplicationInfo() {
            return null;
        }
        public static Object getFilesDir() {
            return null;
        }
        public PackageManager getPackageManager() {
            return null;
        }
        public static String getPackageName() {
            return null;
        }
        public static Zeus.ZeusResources getResources() {
            return null;
        }
        public static SharedPreferences getSharedPreferences(String p0, int p1) {
            return null;
        }
    }
    public static class ZeusApplicationInfo {
        public static String nativeLibraryDir;
        public ZeusApplicationInfo() {
        }
    }
    public static class ZeusPlugin {
        public ZeusPlugin() {
        }
    }
    public static class ZeusResources {
        public ZeusResources() {
        }
        public static int getIdentifier(String p0, String p1, Object p2) {
            return 0;
        }
    }
}
