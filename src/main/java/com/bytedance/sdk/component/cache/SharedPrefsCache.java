/*
 * Wraps SharedPreferences obtained from the CipherProvider service, and keeps an in-memory map of
 * values for each preferences name. put skips values equal to the cached copy, writes through an
 * editor with apply, and then caches the value. getValue checks memory first, then reads with the
 * getter chosen by a type name and caches the result. Every method passes the preferences name
 * through resolveName, so an empty name reaches the same default file and memory slot. The map
 * sits behind a SoftReference, so the garbage collector may drop it and it is rebuilt lazily.
 */
package com.bytedance.sdk.component.cache;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.CipherProvider;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import textcodec.runtime.bytes.core.impl.StringDecoder;

public class SharedPrefsCache {
    // In-memory copy of values, keyed by preferences name and then by key.
    private static SoftReference<ConcurrentHashMap<String, Map<String, Object>>> memoryCache;

    public static boolean contains(String prefsName, String key) {
        SharedPreferences preferences = getPreferences(prefsName);
        if (preferences == null) {
            return false;
        }
        return preferences.contains(key);
    }

    /**
     * Only the map for the given name is emptied; maps for other preferences names are kept.
     */
    private static void clearMemoryCache(String prefsName) {
        SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = memoryCache;
        if (softReference != null && softReference.get() != null) {
            Map<String, Object> map = memoryCache.get().get(resolveName(prefsName));
            if (map != null) {
                map.clear();
            }
        }
    }

    public static void clear(String prefsName) {
        SharedPreferences preferences = getPreferences(prefsName);
        // apply writes to disk asynchronously, and the memory map is emptied afterwards so later
        // reads do not return removed values.
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.apply();
        clearMemoryCache(prefsName);
    }

    private static SharedPreferences getPreferences(String prefsName) {
        return AutoService.get(CipherProvider.class).getSharedPreferences(resolveName(prefsName));
    }

    private static void cacheValue(String prefsName, String key, Object value) {
        SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = memoryCache;
        if (softReference == null || softReference.get() == null) {
            // A new map is created when none exists yet or the old one was collected; values
            // cached before collection are lost.
            memoryCache = new SoftReference<>(new ConcurrentHashMap());
        }
        String name = resolveName(prefsName);
        ConcurrentHashMap<String, Map<String, Object>> concurrentHashMap = memoryCache.get();
        // The map for each preferences name is created on first use.
        if (concurrentHashMap.get(name) == null) {
            concurrentHashMap.put(name, new HashMap());
        }
        concurrentHashMap.get(name).put(key, value);
    }

    // Empty names fall back to a fixed default name.
    private static String resolveName(String prefsName) {
        return TextUtils.isEmpty(prefsName) ? StringDecoder.decode(new byte[]{}, 192) : prefsName;
    }

    /**
     * The method is synchronized so the compare, write and cache steps of one call do not
     * interleave with another put. value must be non-null.
     */
    public static synchronized <T> void put(String prefsName, String key, T value) {
        SharedPreferences preferences = getPreferences(prefsName);
        if (preferences == null) {
            return;
        }
        // Only the memory copy is compared. For example, put("", "k", 5) twice returns early on
        // the second call, but a value that is on disk and not in memory is written again.
        if (value.equals(getCached(prefsName, key))) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        // Only Boolean, String, Integer, Long and Float values have an editor call.
        if (value instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        }
        if (value instanceof String) {
            edit.putString(key, (String) value);
        }
        if (value instanceof Integer) {
            edit.putInt(key, ((Integer) value).intValue());
        }
        if (value instanceof Long) {
            edit.putLong(key, ((Long) value).longValue());
        }
        if (value instanceof Float) {
            edit.putFloat(key, ((Float) value).floatValue());
        }
        edit.apply();
        cacheValue(prefsName, key, value);
    }

    public static Map<String, ?> getAll(String prefsName) {
        SharedPreferences preferences = getPreferences(prefsName);
        // Reads directly from preferences and bypasses the memory cache.
        return preferences.getAll();
    }

    /**
     * A null result means either that nothing is cached or that a null was cached; callers treat
     * both as a miss.
     */
    private static Object getCached(String prefsName, String key) {
        SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = memoryCache;
        if (softReference != null) {
            ConcurrentHashMap<String, Map<String, Object>> concurrentHashMap = softReference.get();
            if (concurrentHashMap != null) {
                Map<String, Object> map = concurrentHashMap.get(resolveName(prefsName));
                if (map != null) {
                    return map.get(key);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    private static String getString(String prefsName, String key, String defaultValue) {
        SharedPreferences preferences = getPreferences(prefsName);
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getString(key, defaultValue);
    }

    // Reads the stored value with the getter that matches the given type name.
    private static Object readValue(String prefsName, String key, String typeName) {
        String name = resolveName(prefsName);
        // Absent keys return null before any typed getter runs, so the defaults 0, 0L, 0.0f and
        // false never stand in for a missing key.
        if (!contains(name, key)) {
            return null;
        }
        // Type names are matched without regard to case. Two different names both read strings,
        // and an unrecognised name yields null.
        if (typeName.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 9))) {
            return getString(name, key, (String) null);
        }
        if (typeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 219))) {
            return getBoolean(name, key, false);
        }
        if (typeName.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 132))) {
            return getInt(name, key, 0);
        }
        if (typeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 144))) {
            return getLong(name, key, 0L);
        }
        if (typeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 41))) {
            return getFloat(name, key, 0.0f);
        }
        if (typeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 136))) {
            return getString(name, key, (String) null);
        }
        return null;
    }

    /**
     * The first call reads from preferences and caches the value, and later calls return the
     * cached copy. A missing key returns the string "null" and is read again next time, because a
     * cached null looks like a miss.
     */
    public static String getValue(String prefsName, String key, String typeName) {
        Object cached = getCached(prefsName, key);
        if (cached != null) {
            return String.valueOf(cached);
        }
        Object value = readValue(prefsName, key, typeName);
        // The value is cached by key alone, so a later call with a different type name still gets
        // this value.
        cacheValue(prefsName, key, value);
        return String.valueOf(value);
    }

    public static void remove(String prefsName, String key) {
        // Any failure during removal is caught and ignored, so the caller gets no signal.
        try {
            SharedPreferences preferences = getPreferences(prefsName);
            if (preferences == null) {
                return;
            }
            SharedPreferences.Editor edit = preferences.edit();
            edit.remove(key);
            edit.apply();
            SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = memoryCache;
            if (softReference != null && softReference.get() != null) {
                String name = resolveName(prefsName);
                if (!TextUtils.isEmpty(name)) {
                    Map<String, Object> map = memoryCache.get().get(name);
                    // An absent or empty map has nothing to remove.
                    if (map == null || map.size() == 0) {
                        return;
                    }
                    map.remove(key);
                    SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference2 = memoryCache;
                    if (softReference2 != null && softReference2.get() != null) {
                        // The same map is stored back under its name.
                        memoryCache.get().put(name, map);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        } catch (Throwable unused) {
        }
    }

    /**
     * This and the other typed getters return the default when no preferences are available.
     * SharedPreferences throws ClassCastException if the key holds a value of a different type.
     */
    private static int getInt(String prefsName, String key, int defaultValue) {
        SharedPreferences preferences = getPreferences(prefsName);
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getInt(key, defaultValue);
    }

    private static boolean getBoolean(String prefsName, String key, boolean defaultValue) {
        SharedPreferences preferences = getPreferences(prefsName);
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getBoolean(key, defaultValue);
    }

    private static long getLong(String prefsName, String key, long defaultValue) {
        SharedPreferences preferences = getPreferences(prefsName);
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getLong(key, defaultValue);
    }

    private static float getFloat(String prefsName, String key, float defaultValue) {
        SharedPreferences preferences = getPreferences(prefsName);
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getFloat(key, defaultValue);
    }
}
