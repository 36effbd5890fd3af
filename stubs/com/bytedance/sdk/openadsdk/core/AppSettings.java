// Stand-in for AppSettings of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.SharedPreferences;
import com.bytedance.sdk.component.request.ApiClient;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.ats.PrefsProvider;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.AidlBridge;

public class AppSettings extends AidlBridge implements PreferenceStore {
    public AppSettings() {
    }
    public static void countActivePages() {
    }
    public SharedPreferences.Editor edit() {
        return null;
    }
    public static void endPage(String p0) {
    }
    public static void execute(Object p0) {
    }
    public static void execute(AdClickHandler.ReportTask p0) {
    }
    public static ApiClient getApiClient() {
        return null;
    }
    public static Object getBinder(int p0) {
        return null;
    }
    public boolean getBoolean(String p0, boolean p1) {
        return false;
    }
    public float getFloat(String p0, float p1) {
        return 0;
    }
    public static AppSettings getInstance() {
        return null;
    }
    public static long getLong(String p0, long p1) {
        return 0;
    }
    public static PreferenceStore getPreferenceStore() {
        return null;
    }
    public static PreferenceStore getPreferences() {
        return null;
    }
    public static PrefsProvider.PrefsProviderStore getStore() {
        return null;
    }
    public static String getString(String p0, String p1) {
        return null;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static void putBoolean(String p0, boolean p1) {
    }
    public static void putLong(String p0, long p1) {
    }
    public static void putString(String p0, String p1) {
    }
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener p0) {
    }
    public static void reportAsync(AdSlotHolder p0, String p1, boolean p2) {
    }
    public static void startPage(String p0) {
    }
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener p0) {
    }
}
