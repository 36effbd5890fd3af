/*
 * Keeps, per key, a JSON array of two-field objects in one of two SharedPreferences stores, or in
 * ProviderPrefs when AdConfigManager's remote flag is set. writeValue and readValue choose the
 * store, and delete and update rewrite a stored array through them. syncAds and getAds return the
 * array already stored and queue a background task that rebuilds it from ResourceCache or
 * NativeExpressAdCache, so a caller sees fresh data only on a later call. A static map keyed by
 * Class, then by string, holds in-memory objects apart from the preferences.
 */
package com.bytedance.sdk.openadsdk.core.config3;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.cache.ResourceCache;
import com.bytedance.sdk.component.adexpress.model.TemplateEntry;
import com.bytedance.sdk.component.adexpress.model.TemplateIndex;
import com.bytedance.sdk.component.cache.ProviderPrefs;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.NativeExpressAdCache;

import java.util.Set;

import strings.runtime.util.decoder.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdCacheStore {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile AdCacheStore instance;
    /**
     * Store used when persistent is false; both stores are opened in the constructor, that is, on
     * the first getInstance call.
     */
    private volatile SharedPreferences sessionPrefs = PluginPrefs.getSharedPreferences(SdkContext.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 167), 0);
    private volatile SharedPreferences persistPrefs = PluginPrefs.getSharedPreferences(SdkContext.getContext(), StringDecoder.decode(new byte[]{}, 231), 0);

    public static AdCacheStore getInstance() {
        if (instance == null) {
            synchronized (AdCacheStore.class) {
                if (instance == null) {
                    instance = new AdCacheStore();
                }
            }
        }
        return instance;
    }

    /**
     * Both wrappers act on the non-persistent store only.
     */
    public void deleteEntry(String key, String target) {
        delete(key, target, false);
    }

    public void saveEntry(String key, TemplateIndex templateIndex) {
        update(key, templateIndex, false);
    }

    /**
     * When loadRemoteFlag is true the value goes only to ProviderPrefs, and the local
     * SharedPreferences are left untouched. The flag is read on every call, so a value written
     * under one setting is not visible through the other. apply() commits asynchronously, and any
     * Throwable is swallowed, so a failed write is silent.
     */
    public void writeValue(String key, String value, boolean persistent) {
        try {
            String providerName = persistent ? NativeStringDecoder.decodeString(new byte[]{}, 130) : StringDecoder.decode(new byte[]{}, 37);
            SharedPreferences sharedPreferences = persistent ? this.persistPrefs : this.sessionPrefs;
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                ProviderPrefs.putString(providerName, key, value);
                return;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Throwable unused) {
        }
    }

    /**
     * Mirrors writeValue's choice of store. It returns defaultValue both when the key is missing
     * and on any Throwable, so callers cannot tell the two apart.
     */
    public String readValue(String key, String defaultValue, boolean persistent) {
        try {
            String providerName = persistent ? StringDecoder.decode(new byte[]{}, 7) : NativeStringDecoder.decodeString(new byte[]{}, 188);
            SharedPreferences sharedPreferences = persistent ? this.persistPrefs : this.sessionPrefs;
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                return ProviderPrefs.getString(providerName, key, defaultValue);
            }
            return sharedPreferences.getString(key, defaultValue);
        } catch (Throwable unused) {
            return defaultValue;
        }
    }

    /**
     * The int argument is not read. The stored value is read before the refresh task is queued, so
     * the result is always the snapshot from before that task runs.
     */
    public JSONArray syncAds(String key, int i) {
        try {
            String readValue = readValue(key, null, false);
            // Refresh the stored copy in the background; the caller gets the previously stored value.
            TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 148)) {
                @Override
                public void run() {
                    boolean hasEntries;
                    try {
                        Set<TemplateEntry> loadEntries = ResourceCache.loadEntries(key, false);
                        JSONArray array = new JSONArray();
                        // A null or empty entry set leaves the array empty, and the task then
                        // still compares "[]" with the stored string.
                        if (loadEntries == null || loadEntries.size() <= 0) {
                            hasEntries = false;
                        } else {
                            for (TemplateEntry templateEntry : loadEntries) {
                                if (templateEntry != null) {
                                    JSONObject object = new JSONObject();
                                    object.put(StringDecoder.decode(new byte[]{}, 212), templateEntry.getKey());
                                    object.put(StringDecoder.decode(new byte[]{}, 148), templateEntry.getValue());
                                    array.put(object);
                                }
                            }
                            hasEntries = true;
                        }
                        // String.equals(null) is false, so the write is skipped only when a stored
                        // string exists and matches the rebuilt text. For example, an empty cache
                        // with nothing stored still writes "[]".
                        if ((readValue != null || !hasEntries) && array.toString().equals(readValue)) {
                            return;
                        }
                        AdCacheStore.this.writeValue(key, array.toString(), false);
                    } catch (Exception unused) {
                    }
                }
            });
            // A null or empty stored string gives null rather than an empty array, and an
            // unparsable one reaches the catch and also gives null.
            if (TextUtils.isEmpty(readValue)) {
                return null;
            }
            return new JSONArray(readValue);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Both arguments must be non-empty. Only the first object whose field equals target is
     * removed, so duplicates left by update survive. If nothing matches, nothing is written.
     */
    public void delete(String key, String target, boolean persistent) {
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            String readValue = readValue(key, null, persistent);
            if (TextUtils.isEmpty(readValue)) {
                return;
            }
            JSONArray array = new JSONArray(readValue);
            if (array.length() > 0) {
                int found = -1;
                int index = 0;
                while (true) {
                    if (index >= array.length()) {
                        break;
                    }
                    JSONObject item = array.optJSONObject(index);
                    // getString throws when the field is missing, so an object lacking it ahead of
                    // the match aborts the whole delete through the catch.
                    if (item != null && target.equals(item.getString(StringDecoder.decode(new byte[]{}, 217)))) {
                        found = index;
                        break;
                    }
                    index++;
                }
                if (found != -1) {
                    array.remove(found);
                    writeValue(key, array.toString(), persistent);
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Always appends and never replaces an existing object with the same key, so repeated saves
     * pile up entries. A stored string that fails to parse throws, and then nothing is written.
     */
    public void update(String key, TemplateIndex templateIndex, boolean persistent) {
        if (templateIndex == null || templateIndex.getKey() == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            String readValue = readValue(key, null, persistent);
            JSONArray array = new JSONArray();
            if (readValue != null) {
                array = new JSONArray(readValue);
            }
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, 184), templateIndex.getKey());
            // org.json drops a field whose value is null, so a null getValue() leaves only the key
            // field.
            object.put(StringDecoder.decode(new byte[]{}, 250), templateIndex.getValue());
            array.put(object);
            writeValue(key, array.toString(), persistent);
        } catch (Exception unused) {
        }
    }

    /**
     * Builds the array straight from NativeExpressAdCache without touching the preferences. The
     * result is null when there are no records, but an empty array when every record is dropped by
     * the split check below.
     */
    public JSONArray getLocalAds(String key) {
        try {
            Set<CacheItem> records = NativeExpressAdCache.getInstance().getRecords(key);
            if (records != null && records.size() != 0) {
                JSONArray array = new JSONArray();
                for (CacheItem cacheItem : records) {
                    if (cacheItem != null) {
                        JSONObject object = new JSONObject();
                        // split takes a regular expression. Keys that do not yield exactly two
                        // parts are skipped, and only the second part is kept. A key with one
                        // separator gives two parts; one with none gives one part and is dropped.
                        String[] split = cacheItem.getKey().split(NativeStringDecoder.decodeString(new byte[]{}, 42));
                        if (split.length == 2) {
                            object.put(NativeStringDecoder.decodeString(new byte[]{}, 83), split[1]);
                            object.put(StringDecoder.decode(new byte[]{}, 189), cacheItem.getValue());
                            array.put(object);
                        }
                    }
                }
                return array;
            }
            return null;
        } catch (Exception e) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 73), StringDecoder.decode(new byte[]{}, 116), e);
            return null;
        }
    }

    /**
     * When shouldApply(i) is false the cache is read directly and nothing is stored. Otherwise
     * this follows syncAds' pattern on the persistent store.
     */
    public JSONArray getAds(final String key, int i) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (!AdConfigManager.getInstance().shouldApply(i)) {
            return getLocalAds(key);
        }
        try {
            final String readValue = readValue(key, null, true);
            // Refresh the stored copy in the background; the caller gets the previously stored value.
            TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 117)) {
                @Override
                public void run() {
                    boolean hasRecords;
                    try {
                        Set<CacheItem> records = NativeExpressAdCache.getInstance().getRecords(key);
                        JSONArray array = new JSONArray();
                        if (records == null || records.size() <= 0) {
                            hasRecords = false;
                        } else {
                            for (CacheItem cacheItem : records) {
                                if (cacheItem != null) {
                                    JSONObject object = new JSONObject();
                                    String[] split = cacheItem.getKey().split(StringDecoder.decode(new byte[]{}, 246));
                                    if (split.length == 2) {
                                        object.put(StringDecoder.decode(new byte[]{}, 221), split[1]);
                                        object.put(StringDecoder.decode(new byte[]{}, 139), cacheItem.getValue());
                                        array.put(object);
                                    }
                                }
                            }
                            hasRecords = true;
                        }
                        // The same skip rule as in syncAds: rewrite unless a stored string exists
                        // and equals the rebuilt array text.
                        if ((readValue != null || !hasRecords) && array.toString().equals(readValue)) {
                            return;
                        }
                        AdCacheStore.this.writeValue(key, array.toString(), true);
                    } catch (Exception unused) {
                    }
                }
            });
            if (TextUtils.isEmpty(readValue)) {
                return null;
            }
            return new JSONArray(readValue);
        } catch (Exception unused) {
            return null;
        }
    }
    /**
     * Outer map keyed by the exact Class object, inner map keyed by key.toString(). Both levels
     * are concurrent, so calls need no outside locking.
     */
    private static final java.util.concurrent.ConcurrentHashMap<Class<?>, java.util.Map<String, Object>> TYPED_CACHE = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Lookup uses the exact class, so a value put under a subclass is not found under its
     * superclass. A stored value that is not an instance of type also yields null.
     */
    public static <T> T get(CharSequence key, Class<T> type) {
        if (key == null || type == null) {
            return null;
        }
        java.util.Map<String, Object> values = TYPED_CACHE.get(type);
        Object value = values == null ? null : values.get(key.toString());
        return type.isInstance(value) ? type.cast(value) : null;
    }
    public static <T> T getCachedObject(CharSequence key, Class<T> type) {
        return get(key, type);
    }
    /**
     * computeIfAbsent creates each inner map atomically. A null value removes the key instead of
     * storing it.
     */
    public static void put(Object key, Object value, Class<?> type) {
        if (key == null || type == null) {
            return;
        }
        java.util.Map<String, Object> values = TYPED_CACHE.computeIfAbsent(type, k -> new java.util.concurrent.ConcurrentHashMap<>());
        if (value == null) {
            values.remove(key.toString());
        } else {
            values.put(key.toString(), value);
        }
    }
    /**
     * Clears the key from every type's map. Keys match on toString(), so a String and a
     * CharSequence with the same text reach the same entry.
     */
    public static void remove(Object p0) {
        if (p0 == null) {
            return;
        }
        for (java.util.Map<String, Object> values : TYPED_CACHE.values()) {
            values.remove(p0.toString());
        }
    }
}
