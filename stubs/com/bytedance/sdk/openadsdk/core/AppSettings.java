// Stand-in for AppSettings of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// the SDK's settings store; reads and writes go to the SDK's default preference store.
package com.bytedance.sdk.openadsdk.core;

import android.content.SharedPreferences;
import com.bytedance.sdk.component.request.ApiClient;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.cache.SharedPrefsImpl;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.AidlBridge;

public class AppSettings extends AidlBridge implements PreferenceStore {
    private static final AppSettings INSTANCE = new AppSettings();

    private static PreferenceStore store() {
        return SharedPrefsImpl.getInstance(null);
    }
    public static AppSettings getInstance() {
        return INSTANCE;
    }
    public static AppSettings getStore() {
        return INSTANCE;
    }
    public static AppSettings getPreferences() {
        return INSTANCE;
    }
    public static AppSettings getPreferenceStore() {
        return INSTANCE;
    }
    public static void countActivePages() {
    }
    public static void endPage(String p0) {
    }
    public static void startPage(String p0) {
    }
    public static void execute(Object p0) {
    }
    public static void execute(AdClickHandler.ReportTask p0) {
    }
    public static ApiClient getApiClient() {
        return null;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static void reportAsync(AdSlotHolder p0, String p1, boolean p2) {
    }
    @Override
    public SharedPreferences.Editor edit() {
        return store().edit();
    }
    @Override
    public boolean contains(String key) {
        return store().contains(key);
    }
    @Override
    public void remove(String key) {
        store().remove(key);
    }
    @Override
    public boolean getBoolean(String key, boolean def) {
        return store().getBoolean(key, def);
    }
    @Override
    public float getFloat(String key, float def) {
        return store().getFloat(key, def);
    }
    @Override
    public int getInt(String key, int def) {
        return store().getInt(key, def);
    }
    @Override
    public long getLong(String key, long def) {
        return store().getLong(key, def);
    }
    @Override
    public String getString(String key, String def) {
        return store().getString(key, def);
    }
    @Override
    public void putBoolean(String key, boolean value) {
        store().putBoolean(key, value);
    }
    @Override
    public void putFloat(String key, float value) {
        store().putFloat(key, value);
    }
    @Override
    public void putInt(String key, int value) {
        store().putInt(key, value);
    }
    @Override
    public void putLong(String key, long value) {
        store().putLong(key, value);
    }
    @Override
    public void putString(String key, String value) {
        store().putString(key, value);
    }
    @Override
    public void put(String key, long value) {
        putLong(key, value);
    }
    @Override
    public void put(String key, int value) {
        putInt(key, value);
    }
    public void put(String key, boolean value) {
        putBoolean(key, value);
    }
    @Override
    public void put(String key, String value) {
        putString(key, value);
    }
    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        store().registerOnSharedPreferenceChangeListener(listener);
    }
    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        store().unregisterOnSharedPreferenceChangeListener(listener);
    }
}
