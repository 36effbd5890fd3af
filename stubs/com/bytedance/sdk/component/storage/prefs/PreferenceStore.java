// Stand-in for PreferenceStore of the ad SDK (package com.bytedance.sdk.component.storage.prefs), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.storage.prefs;

import android.content.SharedPreferences;
import com.bytedance.sdk.component.keva.Callback;
import java.util.Map;
import java.util.Set;

public interface PreferenceStore {
    void clear();
    boolean contains(String p0);
    SharedPreferences.Editor edit();
    void flush();
    default long get(String p0, long p1) {
        return 0;
    }
    default int get(String p0, int p1) {
        return 0;
    }
    Map getAll();
    default void getAllAsync(com.bytedance.sdk.component.cache.Callback2 p0) {
    }
    boolean getBoolean(String p0, boolean p1);
    boolean getBooleanValue(String p0, boolean p1);
    float getFloat(String p0, float p1);
    float getFloatValue(String p0, float p1);
    int getInt(String p0, int p1);
    int getIntValue(String p0, int p1);
    long getLong(String p0, long p1);
    long getLongValue(String p0, long p1);
    String getString(String p0, String p1);
    default Set getStringSet(String p0, Set p1) {
        return null;
    }
    default Set getStringSetValue(String p0, Set p1) {
        return null;
    }
    String getStringValue(String p0, String p1);
    default void put(String p0, long p1) {
    }
    default void put(String p0, int p1) {
    }
    default void put(String p0, String p1) {
    }
    void putBoolean(String p0, boolean p1);
    void putFloat(String p0, float p1);
    default void putInt(String p0, int p1) {
    }
    default void putLong(String p0, long p1) {
    }
    default void putString(String p0, String p1) {
    }
    default void putStringSet(String p0, Set p1) {
    }
    default int read(String p0, int p1) {
        return 0;
    }
    default long read(String p0, long p1) {
        return 0;
    }
    default float read(String p0, float p1) {
        return 0;
    }
    default boolean read(String p0, boolean p1) {
        return false;
    }
    default String read(String p0, String p1) {
        return null;
    }
    default Set read(String p0, Set p1) {
        return null;
    }
    default void readAll(Callback p0) {
    }
    default void readAllAsync(Object p0) {
    }
    void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener p0);
    default void release() {
    }
    void remove(String p0);
    void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener p0);
    default void write(String p0, int p1) {
    }
    default void write(String p0, long p1) {
    }
    default void write(String p0, float p1) {
    }
    default void write(String p0, boolean p1) {
    }
    default void write(String p0, String p1) {
    }
    default void write(String p0, Set p1) {
    }
    public interface Callback2<T> {
    }
}
