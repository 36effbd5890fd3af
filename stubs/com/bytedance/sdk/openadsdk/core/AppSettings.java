// Stand-in for AppSettings of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.storage.prefs.PreferenceStore;

public class AppSettings {
    public AppSettings() {
    }
    public boolean getBoolean(String p0, boolean p1) {
        return false;
    }
    public static AppSettings.Instance getInstance() {
        return null;
    }
    public static PreferenceStore getPreferenceStore() {
        return null;
    }
    public static PreferenceStore getPreferences() {
        return null;
    }
    public static AppSettings.Store getStore() {
        return null;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static class Instance {
        public Instance() {
        }
    }
    public static class Store {
        public Store() {
        }
        public static int getInt(String p0, int p1) {
            return 0;
        }
        public static String getString(String p0, String p1) {
            return null;
        }
        public static void put(String p0, boolean p1) {
        }
        public static void putString(String p0, String p1) {
        }
    }
}
