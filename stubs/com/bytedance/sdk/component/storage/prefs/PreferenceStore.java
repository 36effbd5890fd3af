// Stand-in for PreferenceStore of the ad SDK (package com.bytedance.sdk.component.storage.prefs), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.storage.prefs;

import android.content.SharedPreferences;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import org.json.JSONObject;

/**
 * Declares a preferences store whose only abstract members are edit, getFloat and the two
 * change-listener methods, so an implementer must supply those four. In this stub, every default
 * read returns 0, false or null without using its fallback argument, and every default write,
 * clear, flush and remove does nothing. get(String, String) forwards to getString, so it also
 * gives null unless getString is overridden. Callback receives a value of its type parameter,
 * while Callback2 always receives a map keyed by string.
 */
public interface PreferenceStore {
    default void clear() {
    }
    default boolean contains(String p0) {
        return false;
    }
    SharedPreferences.Editor edit();
    default void flush() {
    }
    default long get(String p0, long p1) {
        return 0;
    }
    default int get(String p0, int p1) {
        return 0;
    }
    default Map getAll() {
        return null;
    }
    default void getAllAsync(Callback2<Map<java.lang.String, ?>> p0) {
    }
    default boolean getBoolean(String p0, boolean p1) {
        return false;
    }
    default boolean getBooleanValue(String p0, boolean p1) {
        return false;
    }
    float getFloat(String p0, float p1);
    default float getFloatValue(String p0, float p1) {
        return 0;
    }
    default int getInt(String p0, int p1) {
        return 0;
    }
    default int getIntValue(String p0, int p1) {
        return 0;
    }
    default long getLong(String p0, int p1) {
        return 0;
    }
    default long getLong(String p0, long p1) {
        return 0;
    }
    default long getLongValue(String p0, long p1) {
        return 0;
    }
    default String get(String p0, String p1) {
        return getString(p0, p1);
    }
    default String getString(String p0, String p1) {
        return null;
    }
    default String getString(String p0, Object p1) {
        return null;
    }
    default Set<java.lang.String> getStringSet(String p0, Set<java.lang.String> p1) {
        return null;
    }
    default Set<java.lang.String> getStringSetValue(String p0, Set<java.lang.String> p1) {
        return null;
    }
    default String getStringValue(String p0, String p1) {
        return null;
    }
    default void put(String p0, long p1) {
    }
    default void put(String p0, int p1) {
    }
    default void put(String p0, String p1) {
    }
    default void put(String p0, JSONObject p1) {
    }
    default void put(CacheItem.CacheItemKey p0, long p1) {
    }
    default void put(CacheItem.CacheItemKey p0, int p1) {
    }
    default void put(CacheItem.CacheItemKey p0, String p1) {
    }
    default void put(CacheItem.CacheItemKey p0, JSONObject p1) {
    }
    default void put(VideoTask.VideoTaskKey p0, long p1) {
    }
    default void put(VideoTask.VideoTaskKey p0, int p1) {
    }
    default void put(VideoTask.VideoTaskKey p0, String p1) {
    }
    default void put(VideoTask.VideoTaskKey p0, JSONObject p1) {
    }
    default void put(CollectorType.CollectorTypeName p0, long p1) {
    }
    default void put(CollectorType.CollectorTypeName p0, int p1) {
    }
    default void put(CollectorType.CollectorTypeName p0, String p1) {
    }
    default void put(CollectorType.CollectorTypeName p0, JSONObject p1) {
    }
    default void put(CharSequence p0, long p1) {
    }
    default void put(CharSequence p0, int p1) {
    }
    default void put(CharSequence p0, String p1) {
    }
    default void put(CharSequence p0, JSONObject p1) {
    }
    default void putBoolean(String p0, boolean p1) {
    }
    default void putFloat(String p0, float p1) {
    }
    default void putInt(String p0, int p1) {
    }
    default void putLong(String p0, long p1) {
    }
    default void putString(String p0, String p1) {
    }
    default void putStringSet(String p0, Set<java.lang.String> p1) {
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
    default Set<java.lang.String> read(String p0, Set<java.lang.String> p1) {
        return null;
    }
    default void readAll(Callback<Map<java.lang.String, ?>> p0) {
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
    default void write(String p0, Set<java.lang.String> p1) {
    }
    public interface Callback<T> {
        void onResult(T p0);
    }
    public interface Callback2<T> {
        void onResult(Map<java.lang.String, ?> p0);
    }
}
