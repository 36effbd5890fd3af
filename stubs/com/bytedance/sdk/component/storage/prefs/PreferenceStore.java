// Stand-in for PreferenceStore of the ad SDK (package com.bytedance.sdk.component.storage.prefs), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.storage.prefs;

import android.content.SharedPreferences;
import com.bytedance.sdk.component.keva.Callback;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public interface PreferenceStore {
    default void clear() {
    }
    default boolean contains(String p0) {
        return false;
    }
    SharedPreferences.Editor edit();
    void flush();
    default long get(String p0, long p1) {
        return 0;
    }
    default int get(String p0, int p1) {
        return 0;
    }
    default Map getAll() {
        return null;
    }
    void getAllAsync(com.bytedance.sdk.component.cache.Callback2 p0);
    default boolean getBoolean(String p0, boolean p1) {
        return false;
    }
    boolean getBooleanValue(String p0, boolean p1);
    float getFloat(String p0, float p1);
    float getFloatValue(String p0, float p1);
    default int getInt(String p0, int p1) {
        return 0;
    }
    int getIntValue(String p0, int p1);
    default long getLong(String p0, int p1) {
        return 0;
    }
    default long getLong(String p0, long p1) {
        return 0;
    }
    long getLongValue(String p0, long p1);
    default String getString(String p0, String p1) {
        return null;
    }
    default String getString(String p0, Object p1) {
        return null;
    }
    default Set getStringSet(String p0, Object p1) {
        return null;
    }
    default Object getStringSet(String p0, HashSet p1) {
        return null;
    }
    default Set getStringSet(String p0, Set p1) {
        return null;
    }
    default Object getStringSet(String p0, CopyOnWriteArraySet p1) {
        return null;
    }
    Set getStringSetValue(String p0, Set p1);
    String getStringValue(String p0, String p1);
    default void put(String p0, long p1) {
    }
    default void put(String p0, int p1) {
    }
    default void put(String p0, String p1) {
    }
    default void putBoolean(String p0, boolean p1) {
    }
    void putFloat(String p0, float p1);
    default void putInt(String p0, int p1) {
    }
    default void putLong(String p0, long p1) {
    }
    default void putString(String p0, String p1) {
    }
    default void putStringSet(String p0, Set p1) {
    }
    default void putStringSet(String p0, HashSet p1) {
    }
    default void putStringSet(String p0, CopyOnWriteArraySet p1) {
    }
    int read(String p0, int p1);
    long read(String p0, long p1);
    float read(String p0, float p1);
    boolean read(String p0, boolean p1);
    String read(String p0, String p1);
    Set read(String p0, Set p1);
    default void readAll(Callback p0) {
    }
    default void readAllAsync(Object p0) {
    }
    void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener p0);
    default void release() {
    }
    default void remove(String p0) {
    }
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
