// Stand-in for Zeus of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;
import java.util.Map;

public class Zeus {
    public Zeus() {
    }
    public static Zeus.AppApplication getAppApplication() {
        return null;
    }
    public static com.bytedance.pangle.plugin.Plugin getPlugin(String p0) {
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
    public static class AppApplication {
        public AppApplication() {
        }
        public static Zeus.ApplicationInfo getApplicationInfo() {
            return null;
        }
        public static Object getFilesDir() {
            return null;
        }
        public static PackageManager getPackageManager() {
            return null;
        }
        public static Object getPackageName() {
            return null;
        }
        public static Zeus.Resources getResources() {
            return null;
        }
        public static SharedPreferences getSharedPreferences(String p0, int p1) {
            return null;
        }
    }
    public static class ApplicationInfo {
        public static String nativeLibraryDir;
        public ApplicationInfo() {
        }
    }
    public static class Configuration {
        public Configuration() {
        }
    }
    public static class Plugin {
        public static Object mSignature;
        public Plugin() {
        }
        public static void addExtras(Map p0) {
        }
        public static void setDownloadHandler(NativeVideoEventRegistry p0) {
        }
        public static void setListener(Object p0) {
        }
        public static void setPresenter(SplashAdPresenter p0) {
        }
    }
    public static class Resources {
        public Resources() {
        }
        public static Zeus.Configuration getConfiguration() {
            return null;
        }
        public static int getIdentifier(String p0, String p1, Object p2) {
            return 0;
        }
    }
}
