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

    public static boolean contains(String str, String str2) {
        SharedPreferences preferences = getPreferences(str);
        if (preferences == null) {
            return false;
        }
        return preferences.contains(str2);
    }

    private static void clearMemoryCache(String str) {
        SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = memoryCache;
        if (softReference != null && softReference.get() != null) {
            Map<String, Object> map = memoryCache.get().get(resolveName(str));
            if (map != null) {
                map.clear();
            }
        }
    }

    public static void clear(String str) {
        SharedPreferences preferences = getPreferences(str);
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.apply();
        clearMemoryCache(str);
    }

    private static SharedPreferences getPreferences(String str) {
        return AutoService.get(CipherProvider.class).getSharedPreferences(resolveName(str));
    }

    private static void cacheValue(String str, String str2, Object obj) {
        SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = memoryCache;
        if (softReference == null || softReference.get() == null) {
            memoryCache = new SoftReference<>(new ConcurrentHashMap());
        }
        String name = resolveName(str);
        ConcurrentHashMap<String, Map<String, Object>> concurrentHashMap = memoryCache.get();
        if (concurrentHashMap.get(name) == null) {
            concurrentHashMap.put(name, new HashMap());
        }
        concurrentHashMap.get(name).put(str2, obj);
    }

    // Empty names fall back to a fixed default name.
    private static String resolveName(String str) {
        return TextUtils.isEmpty(str) ? StringDecoder.decode(new byte[]{}, 192) : str;
    }

    public static synchronized <T> void put(String str, String str2, T t) {
        SharedPreferences preferences = getPreferences(str);
        if (preferences == null) {
            return;
        }
        if (t.equals(getCached(str, str2))) {
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        if (t instanceof Boolean) {
            edit.putBoolean(str2, ((Boolean) t).booleanValue());
        }
        if (t instanceof String) {
            edit.putString(str2, (String) t);
        }
        if (t instanceof Integer) {
            edit.putInt(str2, ((Integer) t).intValue());
        }
        if (t instanceof Long) {
            edit.putLong(str2, ((Long) t).longValue());
        }
        if (t instanceof Float) {
            edit.putFloat(str2, ((Float) t).floatValue());
        }
        edit.apply();
        cacheValue(str, str2, t);
    }

    public static Map<String, ?> getAll(String str) {
        SharedPreferences preferences = getPreferences(str);
        return preferences.getAll();
    }

    private static Object getCached(String str, String str2) {
        SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = memoryCache;
        if (softReference != null) {
            ConcurrentHashMap<String, Map<String, Object>> concurrentHashMap = softReference.get();
            if (concurrentHashMap != null) {
                Map<String, Object> map = concurrentHashMap.get(resolveName(str));
                if (map != null) {
                    return map.get(str2);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    private static String getString(String str, String str2, String str3) {
        SharedPreferences preferences = getPreferences(str);
        if (preferences == null) {
            return str3;
        }
        return preferences.getString(str2, str3);
    }

    // Reads the stored value with the getter that matches the given type name.
    private static Object readValue(String str, String str2, String str3) {
        String name = resolveName(str);
        if (!contains(name, str2)) {
            return null;
        }
        if (str3.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 9))) {
            return getString(name, str2, (String) null);
        }
        if (str3.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 219))) {
            return getBoolean(name, str2, false);
        }
        if (str3.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 132))) {
            return getInt(name, str2, 0);
        }
        if (str3.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 144))) {
            return getLong(name, str2, 0L);
        }
        if (str3.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 41))) {
            return getFloat(name, str2, 0.0f);
        }
        if (str3.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 136))) {
            return getString(name, str2, (String) null);
        }
        return null;
    }

    public static String getValue(String str, String str2, String str3) {
        Object cached = getCached((String) str, str2);
        if (cached != null) {
            return String.valueOf(cached);
        }
        Object value = readValue(str, str2, str3);
        cacheValue(str, str2, value);
        return String.valueOf(value);
    }

    public static void remove(String str, String str2) {
        try {
            SharedPreferences preferences = getPreferences(str);
            if (preferences == null) {
                return;
            }
            SharedPreferences.Editor edit = preferences.edit();
            edit.remove(str2);
            edit.apply();
            SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = memoryCache;
            if (softReference != null && softReference.get() != null) {
                String name = resolveName(str);
                if (!TextUtils.isEmpty(name)) {
                    Map<String, Object> map = memoryCache.get().get(name);
                    if (map == null || map.size() == 0) {
                        return;
                    }
                    map.remove(str2);
                    SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference2 = memoryCache;
                    if (softReference2 != null && softReference2.get() != null) {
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

    private static int getInt(String str, String str2, int i) {
        SharedPreferences preferences = getPreferences(str);
        if (preferences == null) {
            return i;
        }
        return preferences.getInt(str2, i);
    }

    private static boolean getBoolean(String str, String str2, boolean z) {
        SharedPreferences preferences = getPreferences(str);
        if (preferences == null) {
            return z;
        }
        return preferences.getBoolean(str2, z);
    }

    private static long getLong(String str, String str2, long j) {
        SharedPreferences preferences = getPreferences(str);
        if (preferences == null) {
            return j;
        }
        return preferences.getLong(str2, j);
    }

    private static float getFloat(String str, String str2, float f) {
        SharedPreferences preferences = getPreferences(str);
        if (preferences == null) {
            return f;
        }
        return preferences.getFloat(str2, f);
    }
}
